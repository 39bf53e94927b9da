/*
 * Holds one public int constant per string resource key, each set from the field of the same name
 * in R.string, which resolves within this package since nothing is imported. Country entries come
 * in groups of three with the suffixes _name, _code and _number, always in that order, and all
 * fields run in ascending String.compareTo order of their names. Five country_ keys belong to no
 * group, and five more keys follow the last country without the country_ prefix. There are no
 * methods and no mutable state, so fields may be read in any order.
 */
package country.resources;

/**
 * Declared final with only static members, so it cannot be extended and is used by naming fields
 * directly, as in CountryResourceIds.country_japan_code. No field initializer reads another field
 * of this class, so inserting or moving a declaration changes no value; only the sorted layout is
 * disturbed.
 */
public final class CountryResourceIds {

    /**
     * Every initializer has this shape: the field name and the R.string member name are identical.
     * If a key is renamed or removed on one side, the matching field here stops compiling, which
     * keeps the two lists in step. To add a country, declare three fields named with the new key
     * plus _name, _code and _number, and place them where that key sorts.
     */
    public static final int country_afghanistan_name = R.string.country_afghanistan_name;
    /**
     * Java reflection does not promise that getDeclaredFields returns fields in declaration order.
     * Code that collects a triple should therefore build the three names from one country key and
     * look each one up: afghanistan gives country_afghanistan_name, country_afghanistan_code and
     * country_afghanistan_number.
     */
    public static final int country_afghanistan_code = R.string.country_afghanistan_code;
    /**
     * If the R.string member is a compile-time constant, a static final int with a constant
     * initializer, this field is one too, and the Java compiler copies its value into every class
     * that reads it. Those callers then keep the old number until they are recompiled. If it is
     * not a constant, the value is read once, when this class is initialized.
     */
    public static final int country_afghanistan_number = R.string.country_afghanistan_number;
    /**
     * aland_islands sorts ahead of albania because the keys first differ at the third letter of
     * the country part, where a comes before b. A new field goes wherever its full name falls
     * under this same left-to-right character comparison.
     */
    public static final int country_aland_islands_name = R.string.country_aland_islands_name;
    public static final int country_aland_islands_code = R.string.country_aland_islands_code;
    public static final int country_aland_islands_number = R.string.country_aland_islands_number;
    /**
     * albania precedes algeria because b is lower than g at the third letter. american_samoa
     * follows both because l is lower than m at the second letter.
     */
    public static final int country_albania_name = R.string.country_albania_name;
    public static final int country_albania_code = R.string.country_albania_code;
    public static final int country_albania_number = R.string.country_albania_number;
    public static final int country_algeria_name = R.string.country_algeria_name;
    public static final int country_algeria_code = R.string.country_algeria_code;
    public static final int country_algeria_number = R.string.country_algeria_number;
    /**
     * This american_samoa triple and samoa are separate keys. Matching on the prefix
     * country_samoa does not reach this triple, because this key starts with american_.
     */
    public static final int country_american_samoa_name = R.string.country_american_samoa_name;
    public static final int country_american_samoa_code = R.string.country_american_samoa_code;
    public static final int country_american_samoa_number = R.string.country_american_samoa_number;
    /**
     * andorra, angola and anguilla all share an. The third letters, d against g, put andorra
     * first, and angola against anguilla is settled at the fourth letter, o before u.
     */
    public static final int country_andorra_name = R.string.country_andorra_name;
    public static final int country_andorra_code = R.string.country_andorra_code;
    public static final int country_andorra_number = R.string.country_andorra_number;
    public static final int country_angola_name = R.string.country_angola_name;
    public static final int country_angola_code = R.string.country_angola_code;
    public static final int country_angola_number = R.string.country_angola_number;
    /**
     * A prefix test on country_ang reaches both the angola and the anguilla triples, six fields in
     * all. Only the full key, such as country_anguilla_code, singles out one country.
     */
    public static final int country_anguilla_name = R.string.country_anguilla_name;
    public static final int country_anguilla_code = R.string.country_anguilla_code;
    public static final int country_anguilla_number = R.string.country_anguilla_number;
    /**
     * antarctica precedes antigua_and_barbuda because a is lower than i after the shared ant.
     */
    public static final int country_antarctica_name = R.string.country_antarctica_name;
    public static final int country_antarctica_code = R.string.country_antarctica_code;
    public static final int country_antarctica_number = R.string.country_antarctica_number;
    /**
     * A country part can hold several underscores, so the suffix, and not the first underscore,
     * marks where the country ends. Taking country_antigua_and_barbuda_number, removing country_
     * and then _number leaves antigua_and_barbuda. Cutting at the first underscore after country_
     * would yield just antigua, which matches no key.
     */
    public static final int country_antigua_and_barbuda_name = R.string.country_antigua_and_barbuda_name;
    public static final int country_antigua_and_barbuda_code = R.string.country_antigua_and_barbuda_code;
    public static final int country_antigua_and_barbuda_number = R.string.country_antigua_and_barbuda_number;
    /**
     * argentina, armenia and aruba share the second letter r and are ordered by the third: g, m,
     * u. australia follows them because r is lower than u at the second letter.
     */
    public static final int country_argentina_name = R.string.country_argentina_name;
    public static final int country_argentina_code = R.string.country_argentina_code;
    public static final int country_argentina_number = R.string.country_argentina_number;
    public static final int country_armenia_name = R.string.country_armenia_name;
    public static final int country_armenia_code = R.string.country_armenia_code;
    public static final int country_armenia_number = R.string.country_armenia_number;
    public static final int country_aruba_name = R.string.country_aruba_name;
    public static final int country_aruba_code = R.string.country_aruba_code;
    public static final int country_aruba_number = R.string.country_aruba_number;
    public static final int country_australia_name = R.string.country_australia_name;
    public static final int country_australia_code = R.string.country_australia_code;
    public static final int country_australia_number = R.string.country_australia_number;
    /**
     * australia precedes austria: both begin austr, and at the next letter a is lower than i.
     */
    public static final int country_austria_name = R.string.country_austria_name;
    public static final int country_austria_code = R.string.country_austria_code;
    public static final int country_austria_number = R.string.country_austria_number;
    /**
     * azerbaijan is the last entry starting with a. The b entries begin right after it with
     * bahamas.
     */
    public static final int country_azerbaijan_name = R.string.country_azerbaijan_name;
    public static final int country_azerbaijan_code = R.string.country_azerbaijan_code;
    public static final int country_azerbaijan_number = R.string.country_azerbaijan_number;
    /**
     * bahamas and bahrain share country_bah, and the fourth letters, a against r, put bahamas
     * first. A lookup that stops at country_bah returns both triples, six fields.
     */
    public static final int country_bahamas_name = R.string.country_bahamas_name;
    public static final int country_bahamas_code = R.string.country_bahamas_code;
    public static final int country_bahamas_number = R.string.country_bahamas_number;
    public static final int country_bahrain_name = R.string.country_bahrain_name;
    public static final int country_bahrain_code = R.string.country_bahrain_code;
    public static final int country_bahrain_number = R.string.country_bahrain_number;
    public static final int country_bangladesh_name = R.string.country_bangladesh_name;
    public static final int country_bangladesh_code = R.string.country_bangladesh_code;
    public static final int country_bangladesh_number = R.string.country_bangladesh_number;
    public static final int country_barbados_name = R.string.country_barbados_name;
    public static final int country_barbados_code = R.string.country_barbados_code;
    public static final int country_barbados_number = R.string.country_barbados_number;
    /**
     * belarus, belgium and belize share bel and are ordered by the fourth letter: a, g, i. benin
     * follows because l is lower than n at the third letter.
     */
    public static final int country_belarus_name = R.string.country_belarus_name;
    public static final int country_belarus_code = R.string.country_belarus_code;
    public static final int country_belarus_number = R.string.country_belarus_number;
    public static final int country_belgium_name = R.string.country_belgium_name;
    public static final int country_belgium_code = R.string.country_belgium_code;
    public static final int country_belgium_number = R.string.country_belgium_number;
    public static final int country_belize_name = R.string.country_belize_name;
    public static final int country_belize_code = R.string.country_belize_code;
    public static final int country_belize_number = R.string.country_belize_number;
    public static final int country_benin_name = R.string.country_benin_name;
    public static final int country_benin_code = R.string.country_benin_code;
    public static final int country_benin_number = R.string.country_benin_number;
    public static final int country_bermuda_name = R.string.country_bermuda_name;
    public static final int country_bermuda_code = R.string.country_bermuda_code;
    public static final int country_bermuda_number = R.string.country_bermuda_number;
    public static final int country_bhutan_name = R.string.country_bhutan_name;
    public static final int country_bhutan_code = R.string.country_bhutan_code;
    public static final int country_bhutan_number = R.string.country_bhutan_number;
    /**
     * bolivia, bosnia_and_herzegovina and botswana are ordered by their third letters: l, s, t.
     */
    public static final int country_bolivia_name = R.string.country_bolivia_name;
    public static final int country_bolivia_code = R.string.country_bolivia_code;
    public static final int country_bolivia_number = R.string.country_bolivia_number;
    public static final int country_bosnia_and_herzegovina_name = R.string.country_bosnia_and_herzegovina_name;
    public static final int country_bosnia_and_herzegovina_code = R.string.country_bosnia_and_herzegovina_code;
    public static final int country_bosnia_and_herzegovina_number = R.string.country_bosnia_and_herzegovina_number;
    public static final int country_botswana_name = R.string.country_botswana_name;
    public static final int country_botswana_code = R.string.country_botswana_code;
    public static final int country_botswana_number = R.string.country_botswana_number;
    public static final int country_brazil_name = R.string.country_brazil_name;
    public static final int country_brazil_code = R.string.country_brazil_code;
    public static final int country_brazil_number = R.string.country_brazil_number;
    /**
     * british_indian_ocean_territory precedes british_virgin_islands because, after the shared
     * british_, i is lower than v. A prefix test on country_british_ returns these two triples and
     * nothing else.
     */
    public static final int country_british_indian_ocean_territory_name = R.string.country_british_indian_ocean_territory_name;
    public static final int country_british_indian_ocean_territory_code = R.string.country_british_indian_ocean_territory_code;
    public static final int country_british_indian_ocean_territory_number = R.string.country_british_indian_ocean_territory_number;
    /**
     * This and the us_virgin_islands triple differ only by their first word. They sort far
     * apart, one among the b entries and one among the u entries, so each one has to be referred
     * to by its full key.
     */
    public static final int country_british_virgin_islands_name = R.string.country_british_virgin_islands_name;
    public static final int country_british_virgin_islands_code = R.string.country_british_virgin_islands_code;
    public static final int country_british_virgin_islands_number = R.string.country_british_virgin_islands_number;
    /**
     * brunei_darussalam follows the british_ keys because u is higher than i at the third letter,
     * and precedes bulgaria because r is lower than u at the second.
     */
    public static final int country_brunei_darussalam_name = R.string.country_brunei_darussalam_name;
    public static final int country_brunei_darussalam_code = R.string.country_brunei_darussalam_code;
    public static final int country_brunei_darussalam_number = R.string.country_brunei_darussalam_number;
    /**
     * bulgaria sorts ahead of burkina_faso and burundi because l is lower than r at the third
     * letter. burkina_faso against burundi is settled at the fourth letter, k before u.
     */
    public static final int country_bulgaria_name = R.string.country_bulgaria_name;
    public static final int country_bulgaria_code = R.string.country_bulgaria_code;
    public static final int country_bulgaria_number = R.string.country_bulgaria_number;
    public static final int country_burkina_faso_name = R.string.country_burkina_faso_name;
    public static final int country_burkina_faso_code = R.string.country_burkina_faso_code;
    public static final int country_burkina_faso_number = R.string.country_burkina_faso_number;
    public static final int country_burundi_name = R.string.country_burundi_name;
    public static final int country_burundi_code = R.string.country_burundi_code;
    public static final int country_burundi_number = R.string.country_burundi_number;
    public static final int country_cambodia_name = R.string.country_cambodia_name;
    public static final int country_cambodia_code = R.string.country_cambodia_code;
    public static final int country_cambodia_number = R.string.country_cambodia_number;
    public static final int country_cameroon_name = R.string.country_cameroon_name;
    public static final int country_cameroon_code = R.string.country_cameroon_code;
    public static final int country_cameroon_number = R.string.country_cameroon_number;
    public static final int country_canada_name = R.string.country_canada_name;
    public static final int country_canada_code = R.string.country_canada_code;
    public static final int country_canada_number = R.string.country_canada_number;
    /**
     * cape_verde sorts ahead of cayman_islands because the third letters, p and y, differ.
     * cambodia, cameroon and canada come earlier still, since m and n are lower than p.
     */
    public static final int country_cape_verde_name = R.string.country_cape_verde_name;
    public static final int country_cape_verde_code = R.string.country_cape_verde_code;
    public static final int country_cape_verde_number = R.string.country_cape_verde_number;
    public static final int country_cayman_islands_name = R.string.country_cayman_islands_name;
    public static final int country_cayman_islands_code = R.string.country_cayman_islands_code;
    public static final int country_cayman_islands_number = R.string.country_cayman_islands_number;
    /**
     * central_african_republic follows cayman_islands because a is lower than e at the second
     * letter, and chad follows it because e is lower than h.
     */
    public static final int country_central_african_republic_name = R.string.country_central_african_republic_name;
    public static final int country_central_african_republic_code = R.string.country_central_african_republic_code;
    public static final int country_central_african_republic_number = R.string.country_central_african_republic_number;
    public static final int country_chad_name = R.string.country_chad_name;
    public static final int country_chad_code = R.string.country_chad_code;
    public static final int country_chad_number = R.string.country_chad_number;
    public static final int country_chile_name = R.string.country_chile_name;
    public static final int country_chile_code = R.string.country_chile_code;
    public static final int country_chile_number = R.string.country_chile_number;
    /**
     * A prefix test on country_ch reaches four triples: chad, chile, china and christmas_island.
     * chile and china differ at the fourth letter, l against n, and china against christmas_island
     * is settled at the third, i against r.
     */
    public static final int country_china_name = R.string.country_china_name;
    public static final int country_china_code = R.string.country_china_code;
    public static final int country_china_number = R.string.country_china_number;
    public static final int country_christmas_island_name = R.string.country_christmas_island_name;
    public static final int country_christmas_island_code = R.string.country_christmas_island_code;
    public static final int country_christmas_island_number = R.string.country_christmas_island_number;
    public static final int country_cocos_keeling_islands_name = R.string.country_cocos_keeling_islands_name;
    public static final int country_cocos_keeling_islands_code = R.string.country_cocos_keeling_islands_code;
    public static final int country_cocos_keeling_islands_number = R.string.country_cocos_keeling_islands_number;
    /**
     * This key starts with country_ and ends with _code, but it is not part of any country triple.
     * Code that groups fields by the country_ prefix and the _name, _code or _number suffix would
     * read it as the _code entry of a country called code_and_phone, which has no _name or _number
     * partner. Such code has to exclude this key, and the three full_name keys and name_and_code,
     * explicitly.
     */
    public static final int country_code_and_phone_code = R.string.country_code_and_phone_code;
    /**
     * colombia directly follows country_code_and_phone_code, which has no partners. Walking the
     * fields in declaration order three at a time would pair that key with colombia's _name and
     * _code. The three full_name keys raise the offset to four, which is one modulo three, and
     * country_name_and_code makes it five, which is two modulo three, so the shift never cancels
     * out.
     */
    public static final int country_colombia_name = R.string.country_colombia_name;
    public static final int country_colombia_code = R.string.country_colombia_code;
    public static final int country_colombia_number = R.string.country_colombia_number;
    public static final int country_comoros_name = R.string.country_comoros_name;
    public static final int country_comoros_code = R.string.country_comoros_code;
    public static final int country_comoros_number = R.string.country_comoros_number;
    /**
     * This congo triple and the the_democratic_republic_of_congo triple are separate keys.
     * Because the second key starts with the_, alphabetical order places it far from this one,
     * among the t entries. Code that lists both must refer to each triple by its own full key.
     */
    public static final int country_congo_name = R.string.country_congo_name;
    public static final int country_congo_code = R.string.country_congo_code;
    public static final int country_congo_number = R.string.country_congo_number;
    public static final int country_cook_islands_name = R.string.country_cook_islands_name;
    public static final int country_cook_islands_code = R.string.country_cook_islands_code;
    public static final int country_cook_islands_number = R.string.country_cook_islands_number;
    /**
     * costa_rica sorts before cote_d_ivoire on the third letter, s against t. The country part
     * cote_d_ivoire contains a one-letter piece, d, so code must not expect every
     * underscore-separated piece to be a full word.
     */
    public static final int country_costa_rica_name = R.string.country_costa_rica_name;
    public static final int country_costa_rica_code = R.string.country_costa_rica_code;
    public static final int country_costa_rica_number = R.string.country_costa_rica_number;
    public static final int country_cote_d_ivoire_name = R.string.country_cote_d_ivoire_name;
    public static final int country_cote_d_ivoire_code = R.string.country_cote_d_ivoire_code;
    public static final int country_cote_d_ivoire_number = R.string.country_cote_d_ivoire_number;
    public static final int country_croatia_name = R.string.country_croatia_name;
    public static final int country_croatia_code = R.string.country_croatia_code;
    public static final int country_croatia_number = R.string.country_croatia_number;
    public static final int country_cuba_name = R.string.country_cuba_name;
    public static final int country_cuba_code = R.string.country_cuba_code;
    public static final int country_cuba_number = R.string.country_cuba_number;
    /**
     * curacao follows cuba because b is lower than r at the third letter, and precedes cyprus
     * because u is lower than y at the second.
     */
    public static final int country_curacao_name = R.string.country_curacao_name;
    public static final int country_curacao_code = R.string.country_curacao_code;
    public static final int country_curacao_number = R.string.country_curacao_number;
    public static final int country_cyprus_name = R.string.country_cyprus_name;
    public static final int country_cyprus_code = R.string.country_cyprus_code;
    public static final int country_cyprus_number = R.string.country_cyprus_number;
    /**
     * czech_republic follows cyprus because y, code 121, is lower than z, code 122. The d entries
     * start right after it.
     */
    public static final int country_czech_republic_name = R.string.country_czech_republic_name;
    public static final int country_czech_republic_code = R.string.country_czech_republic_code;
    public static final int country_czech_republic_number = R.string.country_czech_republic_number;
    public static final int country_denmark_name = R.string.country_denmark_name;
    public static final int country_denmark_code = R.string.country_denmark_code;
    public static final int country_denmark_number = R.string.country_denmark_number;
    public static final int country_djibouti_name = R.string.country_djibouti_name;
    public static final int country_djibouti_code = R.string.country_djibouti_code;
    public static final int country_djibouti_number = R.string.country_djibouti_number;
    /**
     * dominica precedes dominican_republic because, after the shared dominica, the underscore,
     * code 95, is lower than n, code 110. The prefix country_dominica matches every
     * dominican_republic field as well. Adding the underscore, country_dominica_, separates the
     * two.
     */
    public static final int country_dominica_name = R.string.country_dominica_name;
    public static final int country_dominica_code = R.string.country_dominica_code;
    public static final int country_dominica_number = R.string.country_dominica_number;
    public static final int country_dominican_republic_name = R.string.country_dominican_republic_name;
    public static final int country_dominican_republic_code = R.string.country_dominican_republic_code;
    public static final int country_dominican_republic_number = R.string.country_dominican_republic_number;
    public static final int country_ecuador_name = R.string.country_ecuador_name;
    public static final int country_ecuador_code = R.string.country_ecuador_code;
    public static final int country_ecuador_number = R.string.country_ecuador_number;
    public static final int country_egypt_name = R.string.country_egypt_name;
    public static final int country_egypt_code = R.string.country_egypt_code;
    public static final int country_egypt_number = R.string.country_egypt_number;
    /**
     * el_salvador has a two-letter first word. It sorts after egypt, g before l, and before
     * equatorial_guinea, l before q.
     */
    public static final int country_el_salvador_name = R.string.country_el_salvador_name;
    public static final int country_el_salvador_code = R.string.country_el_salvador_code;
    public static final int country_el_salvador_number = R.string.country_el_salvador_number;
    /**
     * A substring search for guinea matches four triples: equatorial_guinea, guinea_bissau, guinea
     * and papua_new_guinea, spread across the e, g and p entries. Only the full key picks out one
     * of them.
     */
    public static final int country_equatorial_guinea_name = R.string.country_equatorial_guinea_name;
    public static final int country_equatorial_guinea_code = R.string.country_equatorial_guinea_code;
    public static final int country_equatorial_guinea_number = R.string.country_equatorial_guinea_number;
    public static final int country_eritrea_name = R.string.country_eritrea_name;
    public static final int country_eritrea_code = R.string.country_eritrea_code;
    public static final int country_eritrea_number = R.string.country_eritrea_number;
    public static final int country_estonia_name = R.string.country_estonia_name;
    public static final int country_estonia_code = R.string.country_estonia_code;
    public static final int country_estonia_number = R.string.country_estonia_number;
    public static final int country_ethiopia_name = R.string.country_ethiopia_name;
    public static final int country_ethiopia_code = R.string.country_ethiopia_code;
    public static final int country_ethiopia_number = R.string.country_ethiopia_number;
    /**
     * falkland_islands_malvinas precedes faroe_islands because l is lower than r at the third
     * letter. The falkland key carries malvinas after islands, so a test for names ending in
     * islands_name matches faroe_islands but not falkland_islands_malvinas.
     */
    public static final int country_falkland_islands_malvinas_name = R.string.country_falkland_islands_malvinas_name;
    public static final int country_falkland_islands_malvinas_code = R.string.country_falkland_islands_malvinas_code;
    public static final int country_falkland_islands_malvinas_number = R.string.country_falkland_islands_malvinas_number;
    public static final int country_faroe_islands_name = R.string.country_faroe_islands_name;
    public static final int country_faroe_islands_code = R.string.country_faroe_islands_code;
    public static final int country_faroe_islands_number = R.string.country_faroe_islands_number;
    public static final int country_fiji_name = R.string.country_fiji_name;
    public static final int country_fiji_code = R.string.country_fiji_code;
    public static final int country_fiji_number = R.string.country_fiji_number;
    public static final int country_finland_name = R.string.country_finland_name;
    public static final int country_finland_code = R.string.country_finland_code;
    public static final int country_finland_number = R.string.country_finland_number;
    public static final int country_france_name = R.string.country_france_name;
    public static final int country_france_code = R.string.country_france_code;
    public static final int country_france_number = R.string.country_france_number;
    /**
     * As with palestian_territory, this field keeps the exact spelling of its R.string key, or the
     * initializer does not compile.
     */
    public static final int country_french_guyana_name = R.string.country_french_guyana_name;
    public static final int country_french_guyana_code = R.string.country_french_guyana_code;
    public static final int country_french_guyana_number = R.string.country_french_guyana_number;
    public static final int country_french_polynesia_name = R.string.country_french_polynesia_name;
    public static final int country_french_polynesia_code = R.string.country_french_polynesia_code;
    public static final int country_french_polynesia_number = R.string.country_french_polynesia_number;
    /**
     * This key and the next two end with _code but name no country. Removing country_ and _code
     * from this one leaves full_name_and_name. It sorts between french_polynesia and gabon,
     * because u follows r at the second letter and f precedes g.
     */
    public static final int country_full_name_and_name_code = R.string.country_full_name_and_name_code;
    /**
     * Stripped the same way, this key yields full_name_and_phone. It sorts after
     * country_full_name_and_name_code because, at the first difference after full_name_and_, p
     * follows n.
     */
    public static final int country_full_name_and_phone_code = R.string.country_full_name_and_phone_code;
    /**
     * This key sorts last of the three full_name keys because, after full_name_, n is higher than
     * a. Stripped it gives full_name_name_code_and_phone. It contains _code in the middle as well
     * as at the end, so a substring test for _code, rather than a suffix test, finds it twice.
     */
    public static final int country_full_name_name_code_and_phone_code = R.string.country_full_name_name_code_and_phone_code;
    public static final int country_gabon_name = R.string.country_gabon_name;
    public static final int country_gabon_code = R.string.country_gabon_code;
    public static final int country_gabon_number = R.string.country_gabon_number;
    public static final int country_gambia_name = R.string.country_gambia_name;
    public static final int country_gambia_code = R.string.country_gambia_code;
    public static final int country_gambia_number = R.string.country_gambia_number;
    public static final int country_georgia_name = R.string.country_georgia_name;
    public static final int country_georgia_code = R.string.country_georgia_code;
    public static final int country_georgia_number = R.string.country_georgia_number;
    public static final int country_germany_name = R.string.country_germany_name;
    public static final int country_germany_code = R.string.country_germany_code;
    public static final int country_germany_number = R.string.country_germany_number;
    public static final int country_ghana_name = R.string.country_ghana_name;
    public static final int country_ghana_code = R.string.country_ghana_code;
    public static final int country_ghana_number = R.string.country_ghana_number;
    public static final int country_gibraltar_name = R.string.country_gibraltar_name;
    public static final int country_gibraltar_code = R.string.country_gibraltar_code;
    public static final int country_gibraltar_number = R.string.country_gibraltar_number;
    /**
     * greece, greenland and grenada share gre. greece precedes greenland because after gree, c is
     * lower than n, and both precede grenada because e is lower than n at the fourth letter.
     */
    public static final int country_greece_name = R.string.country_greece_name;
    public static final int country_greece_code = R.string.country_greece_code;
    public static final int country_greece_number = R.string.country_greece_number;
    public static final int country_greenland_name = R.string.country_greenland_name;
    public static final int country_greenland_code = R.string.country_greenland_code;
    public static final int country_greenland_number = R.string.country_greenland_number;
    public static final int country_grenada_name = R.string.country_grenada_name;
    public static final int country_grenada_code = R.string.country_grenada_code;
    public static final int country_grenada_number = R.string.country_grenada_number;
    /**
     * guadeloupe, guam and guatemala all start with gua and are ordered by the fourth letter: d,
     * m, t. guernsey follows because e is higher than a at the third letter.
     */
    public static final int country_guadeloupe_name = R.string.country_guadeloupe_name;
    public static final int country_guadeloupe_code = R.string.country_guadeloupe_code;
    public static final int country_guadeloupe_number = R.string.country_guadeloupe_number;
    public static final int country_guam_name = R.string.country_guam_name;
    public static final int country_guam_code = R.string.country_guam_code;
    public static final int country_guam_number = R.string.country_guam_number;
    public static final int country_guatemala_name = R.string.country_guatemala_name;
    public static final int country_guatemala_code = R.string.country_guatemala_code;
    public static final int country_guatemala_number = R.string.country_guatemala_number;
    public static final int country_guernsey_name = R.string.country_guernsey_name;
    public static final int country_guernsey_code = R.string.country_guernsey_code;
    public static final int country_guernsey_number = R.string.country_guernsey_number;
    /**
     * guinea_bissau sorts before guinea even though it is longer. Comparing guinea_bissau_name
     * with guinea_name, both agree through guinea_, and then b, code 98, is lower than n, code
     * 110. The same step puts each guinea_bissau field ahead of every guinea field.
     */
    public static final int country_guinea_bissau_name = R.string.country_guinea_bissau_name;
    public static final int country_guinea_bissau_code = R.string.country_guinea_bissau_code;
    public static final int country_guinea_bissau_number = R.string.country_guinea_bissau_number;
    /**
     * The underscore does not separate guinea from guinea_bissau: country_guinea_ is still a
     * prefix of country_guinea_bissau_name. Only a complete key, such as country_guinea_number,
     * selects this triple alone.
     */
    public static final int country_guinea_name = R.string.country_guinea_name;
    public static final int country_guinea_code = R.string.country_guinea_code;
    public static final int country_guinea_number = R.string.country_guinea_number;
    public static final int country_guyana_name = R.string.country_guyana_name;
    public static final int country_guyana_code = R.string.country_guyana_code;
    public static final int country_guyana_number = R.string.country_guyana_number;
    public static final int country_haiti_name = R.string.country_haiti_name;
    public static final int country_haiti_code = R.string.country_haiti_code;
    public static final int country_haiti_number = R.string.country_haiti_number;
    /**
     * holy_see_vatican_city_state has five words in its country part. It precedes honduras because
     * l is lower than n at the third letter, and honduras precedes hong_kong because d is lower
     * than g at the fourth.
     */
    public static final int country_holy_see_vatican_city_state_name = R.string.country_holy_see_vatican_city_state_name;
    public static final int country_holy_see_vatican_city_state_code = R.string.country_holy_see_vatican_city_state_code;
    public static final int country_holy_see_vatican_city_state_number = R.string.country_holy_see_vatican_city_state_number;
    public static final int country_honduras_name = R.string.country_honduras_name;
    public static final int country_honduras_code = R.string.country_honduras_code;
    public static final int country_honduras_number = R.string.country_honduras_number;
    public static final int country_hong_kong_name = R.string.country_hong_kong_name;
    public static final int country_hong_kong_code = R.string.country_hong_kong_code;
    public static final int country_hong_kong_number = R.string.country_hong_kong_number;
    public static final int country_hungary_name = R.string.country_hungary_name;
    public static final int country_hungary_code = R.string.country_hungary_code;
    public static final int country_hungary_number = R.string.country_hungary_number;
    public static final int country_iceland_name = R.string.country_iceland_name;
    public static final int country_iceland_code = R.string.country_iceland_code;
    public static final int country_iceland_number = R.string.country_iceland_number;
    public static final int country_india_name = R.string.country_india_name;
    public static final int country_india_code = R.string.country_india_code;
    public static final int country_india_number = R.string.country_india_number;
    public static final int country_indonesia_name = R.string.country_indonesia_name;
    public static final int country_indonesia_code = R.string.country_indonesia_code;
    public static final int country_indonesia_number = R.string.country_indonesia_number;
    /**
     * iran, iraq and ireland are ordered by their third and fourth letters. iran against iraq is
     * decided by n and q, and iraq against ireland by a and e. A prefix test on country_ira
     * returns iran and iraq but not ireland.
     */
    public static final int country_iran_name = R.string.country_iran_name;
    public static final int country_iran_code = R.string.country_iran_code;
    public static final int country_iran_number = R.string.country_iran_number;
    public static final int country_iraq_name = R.string.country_iraq_name;
    public static final int country_iraq_code = R.string.country_iraq_code;
    public static final int country_iraq_number = R.string.country_iraq_number;
    public static final int country_ireland_name = R.string.country_ireland_name;
    public static final int country_ireland_code = R.string.country_ireland_code;
    public static final int country_ireland_number = R.string.country_ireland_number;
    /**
     * isle_of_man and israel share is, and l comes before r, so this triple is first. Neither key
     * is a prefix of the other, so a prefix test cannot confuse them.
     */
    public static final int country_isle_of_man_name = R.string.country_isle_of_man_name;
    public static final int country_isle_of_man_code = R.string.country_isle_of_man_code;
    public static final int country_isle_of_man_number = R.string.country_isle_of_man_number;
    public static final int country_israel_name = R.string.country_israel_name;
    public static final int country_israel_code = R.string.country_israel_code;
    public static final int country_israel_number = R.string.country_israel_number;
    public static final int country_italy_name = R.string.country_italy_name;
    public static final int country_italy_code = R.string.country_italy_code;
    public static final int country_italy_number = R.string.country_italy_number;
    /**
     * jamaica, japan, jersey and jordan are the j entries. jamaica against japan is settled at the
     * third letter, m before p, and the rest by their second letters: a, e, o.
     */
    public static final int country_jamaica_name = R.string.country_jamaica_name;
    public static final int country_jamaica_code = R.string.country_jamaica_code;
    public static final int country_jamaica_number = R.string.country_jamaica_number;
    public static final int country_japan_name = R.string.country_japan_name;
    public static final int country_japan_code = R.string.country_japan_code;
    public static final int country_japan_number = R.string.country_japan_number;
    public static final int country_jersey_name = R.string.country_jersey_name;
    public static final int country_jersey_code = R.string.country_jersey_code;
    public static final int country_jersey_number = R.string.country_jersey_number;
    public static final int country_jordan_name = R.string.country_jordan_name;
    public static final int country_jordan_code = R.string.country_jordan_code;
    public static final int country_jordan_number = R.string.country_jordan_number;
    /**
     * kazakhstan, kenya, kiribati, kosovo, kuwait and kyrgyzstan have different second letters, a,
     * e, i, o, u and y, so that letter alone fixes the order of the six k triples.
     */
    public static final int country_kazakhstan_name = R.string.country_kazakhstan_name;
    public static final int country_kazakhstan_code = R.string.country_kazakhstan_code;
    public static final int country_kazakhstan_number = R.string.country_kazakhstan_number;
    public static final int country_kenya_name = R.string.country_kenya_name;
    public static final int country_kenya_code = R.string.country_kenya_code;
    public static final int country_kenya_number = R.string.country_kenya_number;
    public static final int country_kiribati_name = R.string.country_kiribati_name;
    public static final int country_kiribati_code = R.string.country_kiribati_code;
    public static final int country_kiribati_number = R.string.country_kiribati_number;
    public static final int country_kosovo_name = R.string.country_kosovo_name;
    public static final int country_kosovo_code = R.string.country_kosovo_code;
    public static final int country_kosovo_number = R.string.country_kosovo_number;
    public static final int country_kuwait_name = R.string.country_kuwait_name;
    public static final int country_kuwait_code = R.string.country_kuwait_code;
    public static final int country_kuwait_number = R.string.country_kuwait_number;
    public static final int country_kyrgyzstan_name = R.string.country_kyrgyzstan_name;
    public static final int country_kyrgyzstan_code = R.string.country_kyrgyzstan_code;
    public static final int country_kyrgyzstan_number = R.string.country_kyrgyzstan_number;
    /**
     * lao_peoples_democratic_republic sorts before latvia because o is lower than t at the third
     * letter. Its country part holds four words, and the suffix-based split handles it like a
     * one-word key.
     */
    public static final int country_lao_peoples_democratic_republic_name = R.string.country_lao_peoples_democratic_republic_name;
    public static final int country_lao_peoples_democratic_republic_code = R.string.country_lao_peoples_democratic_republic_code;
    public static final int country_lao_peoples_democratic_republic_number = R.string.country_lao_peoples_democratic_republic_number;
    public static final int country_latvia_name = R.string.country_latvia_name;
    public static final int country_latvia_code = R.string.country_latvia_code;
    public static final int country_latvia_number = R.string.country_latvia_number;
    public static final int country_lebanon_name = R.string.country_lebanon_name;
    public static final int country_lebanon_code = R.string.country_lebanon_code;
    public static final int country_lebanon_number = R.string.country_lebanon_number;
    public static final int country_lesotho_name = R.string.country_lesotho_name;
    public static final int country_lesotho_code = R.string.country_lesotho_code;
    public static final int country_lesotho_number = R.string.country_lesotho_number;
    public static final int country_liberia_name = R.string.country_liberia_name;
    public static final int country_liberia_code = R.string.country_liberia_code;
    public static final int country_liberia_number = R.string.country_liberia_number;
    public static final int country_libya_name = R.string.country_libya_name;
    public static final int country_libya_code = R.string.country_libya_code;
    public static final int country_libya_number = R.string.country_libya_number;
    public static final int country_liechtenstein_name = R.string.country_liechtenstein_name;
    public static final int country_liechtenstein_code = R.string.country_liechtenstein_code;
    public static final int country_liechtenstein_number = R.string.country_liechtenstein_number;
    public static final int country_lithuania_name = R.string.country_lithuania_name;
    public static final int country_lithuania_code = R.string.country_lithuania_code;
    public static final int country_lithuania_number = R.string.country_lithuania_number;
    public static final int country_luxembourg_name = R.string.country_luxembourg_name;
    public static final int country_luxembourg_code = R.string.country_luxembourg_code;
    public static final int country_luxembourg_number = R.string.country_luxembourg_number;
    /**
     * macao precedes macedonia because, after mac, a is lower than e. madagascar follows both
     * because c is lower than d at the third letter.
     */
    public static final int country_macao_name = R.string.country_macao_name;
    public static final int country_macao_code = R.string.country_macao_code;
    public static final int country_macao_number = R.string.country_macao_number;
    public static final int country_macedonia_name = R.string.country_macedonia_name;
    public static final int country_macedonia_code = R.string.country_macedonia_code;
    public static final int country_macedonia_number = R.string.country_macedonia_number;
    public static final int country_madagascar_name = R.string.country_madagascar_name;
    public static final int country_madagascar_code = R.string.country_madagascar_code;
    public static final int country_madagascar_number = R.string.country_madagascar_number;
    /**
     * A prefix test on country_mal returns five consecutive triples: malawi, malaysia, maldives,
     * mali and malta. malawi precedes malaysia because w, code 119, is lower than y, code 121.
     */
    public static final int country_malawi_name = R.string.country_malawi_name;
    public static final int country_malawi_code = R.string.country_malawi_code;
    public static final int country_malawi_number = R.string.country_malawi_number;
    public static final int country_malaysia_name = R.string.country_malaysia_name;
    public static final int country_malaysia_code = R.string.country_malaysia_code;
    public static final int country_malaysia_number = R.string.country_malaysia_number;
    public static final int country_maldives_name = R.string.country_maldives_name;
    public static final int country_maldives_code = R.string.country_maldives_code;
    public static final int country_maldives_number = R.string.country_maldives_number;
    public static final int country_mali_name = R.string.country_mali_name;
    public static final int country_mali_code = R.string.country_mali_code;
    public static final int country_mali_number = R.string.country_mali_number;
    public static final int country_malta_name = R.string.country_malta_name;
    public static final int country_malta_code = R.string.country_malta_code;
    public static final int country_malta_number = R.string.country_malta_number;
    public static final int country_marshall_islands_name = R.string.country_marshall_islands_name;
    public static final int country_marshall_islands_code = R.string.country_marshall_islands_code;
    public static final int country_marshall_islands_number = R.string.country_marshall_islands_number;
    public static final int country_martinique_name = R.string.country_martinique_name;
    public static final int country_martinique_code = R.string.country_martinique_code;
    public static final int country_martinique_number = R.string.country_martinique_number;
    public static final int country_mauritania_name = R.string.country_mauritania_name;
    public static final int country_mauritania_code = R.string.country_mauritania_code;
    public static final int country_mauritania_number = R.string.country_mauritania_number;
    /**
     * mauritania precedes mauritius: both begin maurit, and a is lower than i at the next letter.
     */
    public static final int country_mauritius_name = R.string.country_mauritius_name;
    public static final int country_mauritius_code = R.string.country_mauritius_code;
    public static final int country_mauritius_number = R.string.country_mauritius_number;
    public static final int country_mayotte_name = R.string.country_mayotte_name;
    public static final int country_mayotte_code = R.string.country_mayotte_code;
    public static final int country_mayotte_number = R.string.country_mayotte_number;
    public static final int country_mexico_name = R.string.country_mexico_name;
    public static final int country_mexico_code = R.string.country_mexico_code;
    public static final int country_mexico_number = R.string.country_mexico_number;
    /**
     * micronesia follows mexico because e is lower than i at the second letter, and mexico follows
     * mayotte because a is lower than e.
     */
    public static final int country_micronesia_name = R.string.country_micronesia_name;
    public static final int country_micronesia_code = R.string.country_micronesia_code;
    public static final int country_micronesia_number = R.string.country_micronesia_number;
    public static final int country_moldova_name = R.string.country_moldova_name;
    public static final int country_moldova_code = R.string.country_moldova_code;
    public static final int country_moldova_number = R.string.country_moldova_number;
    public static final int country_monaco_name = R.string.country_monaco_name;
    public static final int country_monaco_code = R.string.country_monaco_code;
    public static final int country_monaco_number = R.string.country_monaco_number;
    /**
     * monaco, mongolia, montenegro and montserrat share mon. The fourth letters a, g and t order
     * the first three groups, and montenegro against montserrat is settled at the fifth letter, e
     * before s.
     */
    public static final int country_mongolia_name = R.string.country_mongolia_name;
    public static final int country_mongolia_code = R.string.country_mongolia_code;
    public static final int country_mongolia_number = R.string.country_mongolia_number;
    public static final int country_montenegro_name = R.string.country_montenegro_name;
    public static final int country_montenegro_code = R.string.country_montenegro_code;
    public static final int country_montenegro_number = R.string.country_montenegro_number;
    public static final int country_montserrat_name = R.string.country_montserrat_name;
    public static final int country_montserrat_code = R.string.country_montserrat_code;
    public static final int country_montserrat_number = R.string.country_montserrat_number;
    public static final int country_morocco_name = R.string.country_morocco_name;
    public static final int country_morocco_code = R.string.country_morocco_code;
    public static final int country_morocco_number = R.string.country_morocco_number;
    public static final int country_mozambique_name = R.string.country_mozambique_name;
    public static final int country_mozambique_code = R.string.country_mozambique_code;
    public static final int country_mozambique_number = R.string.country_mozambique_number;
    public static final int country_myanmar_name = R.string.country_myanmar_name;
    public static final int country_myanmar_code = R.string.country_myanmar_code;
    public static final int country_myanmar_number = R.string.country_myanmar_number;
    /**
     * Like country_code_and_phone_code, this key belongs to no triple. Removing country_ and the
     * suffix _code leaves name_and, which matches no country. It sorts after myanmar, m before n,
     * and before namibia, because e is lower than i at the fourth letter.
     */
    public static final int country_name_and_code = R.string.country_name_and_code;
    public static final int country_namibia_name = R.string.country_namibia_name;
    public static final int country_namibia_code = R.string.country_namibia_code;
    public static final int country_namibia_number = R.string.country_namibia_number;
    public static final int country_nauru_name = R.string.country_nauru_name;
    public static final int country_nauru_code = R.string.country_nauru_code;
    public static final int country_nauru_number = R.string.country_nauru_number;
    public static final int country_nepal_name = R.string.country_nepal_name;
    public static final int country_nepal_code = R.string.country_nepal_code;
    public static final int country_nepal_number = R.string.country_nepal_number;
    /**
     * The longer key sorts first here, for the same reason as guinea_bissau. The prefix
     * country_netherlands also matches the netherlands_antilles fields, so any lookup built from a
     * country key must include the underscore before the suffix.
     */
    public static final int country_netherlands_antilles_name = R.string.country_netherlands_antilles_name;
    public static final int country_netherlands_antilles_code = R.string.country_netherlands_antilles_code;
    public static final int country_netherlands_antilles_number = R.string.country_netherlands_antilles_number;
    public static final int country_netherlands_name = R.string.country_netherlands_name;
    public static final int country_netherlands_code = R.string.country_netherlands_code;
    public static final int country_netherlands_number = R.string.country_netherlands_number;
    /**
     * A prefix test on country_new_ reaches new_caledonia and new_zealand. Both netherlands
     * triples come before them because t, code 116, is lower than w, code 119.
     */
    public static final int country_new_caledonia_name = R.string.country_new_caledonia_name;
    public static final int country_new_caledonia_code = R.string.country_new_caledonia_code;
    public static final int country_new_caledonia_number = R.string.country_new_caledonia_number;
    public static final int country_new_zealand_name = R.string.country_new_zealand_name;
    public static final int country_new_zealand_code = R.string.country_new_zealand_code;
    public static final int country_new_zealand_number = R.string.country_new_zealand_number;
    public static final int country_nicaragua_name = R.string.country_nicaragua_name;
    public static final int country_nicaragua_code = R.string.country_nicaragua_code;
    public static final int country_nicaragua_number = R.string.country_nicaragua_number;
    /**
     * niger precedes nigeria because the underscore after niger, code 95, is lower than a, code
     * 97. Unlike guinea and netherlands, here the underscore is enough: country_niger_ is not a
     * prefix of any nigeria field.
     */
    public static final int country_niger_name = R.string.country_niger_name;
    public static final int country_niger_code = R.string.country_niger_code;
    public static final int country_niger_number = R.string.country_niger_number;
    public static final int country_nigeria_name = R.string.country_nigeria_name;
    public static final int country_nigeria_code = R.string.country_nigeria_code;
    public static final int country_nigeria_number = R.string.country_nigeria_number;
    public static final int country_niue_name = R.string.country_niue_name;
    public static final int country_niue_code = R.string.country_niue_code;
    public static final int country_niue_number = R.string.country_niue_number;
    public static final int country_norfolk_island_name = R.string.country_norfolk_island_name;
    public static final int country_norfolk_island_code = R.string.country_norfolk_island_code;
    public static final int country_norfolk_island_number = R.string.country_norfolk_island_number;
    /**
     * north_korea precedes northern_mariana_islands because, after north, the underscore is lower
     * than e. A prefix test on country_north reaches both triples, while country_north_ reaches
     * only this one.
     */
    public static final int country_north_korea_name = R.string.country_north_korea_name;
    public static final int country_north_korea_code = R.string.country_north_korea_code;
    public static final int country_north_korea_number = R.string.country_north_korea_number;
    public static final int country_northern_mariana_islands_name = R.string.country_northern_mariana_islands_name;
    public static final int country_northern_mariana_islands_code = R.string.country_northern_mariana_islands_code;
    public static final int country_northern_mariana_islands_number = R.string.country_northern_mariana_islands_number;
    public static final int country_norway_name = R.string.country_norway_name;
    public static final int country_norway_code = R.string.country_norway_code;
    public static final int country_norway_number = R.string.country_norway_number;
    /**
     * oman is the only triple whose key starts with o, so it stands alone between norway and
     * pakistan.
     */
    public static final int country_oman_name = R.string.country_oman_name;
    public static final int country_oman_code = R.string.country_oman_code;
    public static final int country_oman_number = R.string.country_oman_number;
    public static final int country_pakistan_name = R.string.country_pakistan_name;
    public static final int country_pakistan_code = R.string.country_pakistan_code;
    public static final int country_pakistan_number = R.string.country_pakistan_number;
    /**
     * palau precedes the palestian_territory triple because, after pal, a is lower than e. panama
     * follows both because l is lower than n at the third letter.
     */
    public static final int country_palau_name = R.string.country_palau_name;
    public static final int country_palau_code = R.string.country_palau_code;
    public static final int country_palau_number = R.string.country_palau_number;
    /**
     * The field name copies the R.string key exactly as it is spelled. Renaming only this field,
     * or only the resource, breaks compilation at this line.
     */
    public static final int country_palestian_territory_name = R.string.country_palestian_territory_name;
    public static final int country_palestian_territory_code = R.string.country_palestian_territory_code;
    public static final int country_palestian_territory_number = R.string.country_palestian_territory_number;
    public static final int country_panama_name = R.string.country_panama_name;
    public static final int country_panama_code = R.string.country_panama_code;
    public static final int country_panama_number = R.string.country_panama_number;
    public static final int country_papua_new_guinea_name = R.string.country_papua_new_guinea_name;
    public static final int country_papua_new_guinea_code = R.string.country_papua_new_guinea_code;
    public static final int country_papua_new_guinea_number = R.string.country_papua_new_guinea_number;
    public static final int country_paraguay_name = R.string.country_paraguay_name;
    public static final int country_paraguay_code = R.string.country_paraguay_code;
    public static final int country_paraguay_number = R.string.country_paraguay_number;
    public static final int country_peru_name = R.string.country_peru_name;
    public static final int country_peru_code = R.string.country_peru_code;
    public static final int country_peru_number = R.string.country_peru_number;
    public static final int country_philippines_name = R.string.country_philippines_name;
    public static final int country_philippines_code = R.string.country_philippines_code;
    public static final int country_philippines_number = R.string.country_philippines_number;
    public static final int country_pitcairn_name = R.string.country_pitcairn_name;
    public static final int country_pitcairn_code = R.string.country_pitcairn_code;
    public static final int country_pitcairn_number = R.string.country_pitcairn_number;
    public static final int country_poland_name = R.string.country_poland_name;
    public static final int country_poland_code = R.string.country_poland_code;
    public static final int country_poland_number = R.string.country_poland_number;
    public static final int country_portugal_name = R.string.country_portugal_name;
    public static final int country_portugal_code = R.string.country_portugal_code;
    public static final int country_portugal_number = R.string.country_portugal_number;
    public static final int country_puerto_rico_name = R.string.country_puerto_rico_name;
    public static final int country_puerto_rico_code = R.string.country_puerto_rico_code;
    public static final int country_puerto_rico_number = R.string.country_puerto_rico_number;
    public static final int country_qatar_name = R.string.country_qatar_name;
    public static final int country_qatar_code = R.string.country_qatar_code;
    public static final int country_qatar_number = R.string.country_qatar_number;
    /**
     * reunion, romania, russian_federation and rwanda are ordered by their second letters: e, o,
     * u, w. qatar, the only q entry, comes right before them.
     */
    public static final int country_reunion_name = R.string.country_reunion_name;
    public static final int country_reunion_code = R.string.country_reunion_code;
    public static final int country_reunion_number = R.string.country_reunion_number;
    public static final int country_romania_name = R.string.country_romania_name;
    public static final int country_romania_code = R.string.country_romania_code;
    public static final int country_romania_number = R.string.country_romania_number;
    public static final int country_russian_federation_name = R.string.country_russian_federation_name;
    public static final int country_russian_federation_code = R.string.country_russian_federation_code;
    public static final int country_russian_federation_number = R.string.country_russian_federation_number;
    public static final int country_rwanda_name = R.string.country_rwanda_name;
    public static final int country_rwanda_code = R.string.country_rwanda_code;
    public static final int country_rwanda_number = R.string.country_rwanda_number;
    /**
     * country_saint_ is a prefix of seven consecutive triples, from saint_barthelemy to
     * saint_vincent_the_grenadines, ordered by the word after saint_. saint_martin sits among
     * them, while sint_maarten sorts later among the si entries.
     */
    public static final int country_saint_barthelemy_name = R.string.country_saint_barthelemy_name;
    public static final int country_saint_barthelemy_code = R.string.country_saint_barthelemy_code;
    public static final int country_saint_barthelemy_number = R.string.country_saint_barthelemy_number;
    public static final int country_saint_helena_name = R.string.country_saint_helena_name;
    public static final int country_saint_helena_code = R.string.country_saint_helena_code;
    public static final int country_saint_helena_number = R.string.country_saint_helena_number;
    public static final int country_saint_kitts_and_nevis_name = R.string.country_saint_kitts_and_nevis_name;
    public static final int country_saint_kitts_and_nevis_code = R.string.country_saint_kitts_and_nevis_code;
    public static final int country_saint_kitts_and_nevis_number = R.string.country_saint_kitts_and_nevis_number;
    public static final int country_saint_lucia_name = R.string.country_saint_lucia_name;
    public static final int country_saint_lucia_code = R.string.country_saint_lucia_code;
    public static final int country_saint_lucia_number = R.string.country_saint_lucia_number;
    public static final int country_saint_martin_name = R.string.country_saint_martin_name;
    public static final int country_saint_martin_code = R.string.country_saint_martin_code;
    public static final int country_saint_martin_number = R.string.country_saint_martin_number;
    public static final int country_saint_pierre_and_miquelon_name = R.string.country_saint_pierre_and_miquelon_name;
    public static final int country_saint_pierre_and_miquelon_code = R.string.country_saint_pierre_and_miquelon_code;
    public static final int country_saint_pierre_and_miquelon_number = R.string.country_saint_pierre_and_miquelon_number;
    public static final int country_saint_vincent_the_grenadines_name = R.string.country_saint_vincent_the_grenadines_name;
    public static final int country_saint_vincent_the_grenadines_code = R.string.country_saint_vincent_the_grenadines_code;
    public static final int country_saint_vincent_the_grenadines_number = R.string.country_saint_vincent_the_grenadines_number;
    public static final int country_samoa_name = R.string.country_samoa_name;
    public static final int country_samoa_code = R.string.country_samoa_code;
    public static final int country_samoa_number = R.string.country_samoa_number;
    /**
     * samoa, san_marino, sao_tome_and_principe and saudi_arabia follow one another in third-letter
     * order: m, n, o, u.
     */
    public static final int country_san_marino_name = R.string.country_san_marino_name;
    public static final int country_san_marino_code = R.string.country_san_marino_code;
    public static final int country_san_marino_number = R.string.country_san_marino_number;
    public static final int country_sao_tome_and_principe_name = R.string.country_sao_tome_and_principe_name;
    public static final int country_sao_tome_and_principe_code = R.string.country_sao_tome_and_principe_code;
    public static final int country_sao_tome_and_principe_number = R.string.country_sao_tome_and_principe_number;
    public static final int country_saudi_arabia_name = R.string.country_saudi_arabia_name;
    public static final int country_saudi_arabia_code = R.string.country_saudi_arabia_code;
    public static final int country_saudi_arabia_number = R.string.country_saudi_arabia_number;
    public static final int country_senegal_name = R.string.country_senegal_name;
    public static final int country_senegal_code = R.string.country_senegal_code;
    public static final int country_senegal_number = R.string.country_senegal_number;
    public static final int country_serbia_name = R.string.country_serbia_name;
    public static final int country_serbia_code = R.string.country_serbia_code;
    public static final int country_serbia_number = R.string.country_serbia_number;
    public static final int country_seychelles_name = R.string.country_seychelles_name;
    public static final int country_seychelles_code = R.string.country_seychelles_code;
    public static final int country_seychelles_number = R.string.country_seychelles_number;
    public static final int country_sierra_leone_name = R.string.country_sierra_leone_name;
    public static final int country_sierra_leone_code = R.string.country_sierra_leone_code;
    public static final int country_sierra_leone_number = R.string.country_sierra_leone_number;
    /**
     * singapore precedes sint_maarten: both start with sin, and g is lower than t.
     */
    public static final int country_singapore_name = R.string.country_singapore_name;
    public static final int country_singapore_code = R.string.country_singapore_code;
    public static final int country_singapore_number = R.string.country_singapore_number;
    /**
     * This sint_maarten triple and saint_martin are spelled differently and are separate
     * keys. Since both are referred to by exact name, neither spelling can stand in for the other.
     */
    public static final int country_sint_maarten_name = R.string.country_sint_maarten_name;
    public static final int country_sint_maarten_code = R.string.country_sint_maarten_code;
    public static final int country_sint_maarten_number = R.string.country_sint_maarten_number;
    public static final int country_slovakia_name = R.string.country_slovakia_name;
    public static final int country_slovakia_code = R.string.country_slovakia_code;
    public static final int country_slovakia_number = R.string.country_slovakia_number;
    public static final int country_slovenia_name = R.string.country_slovenia_name;
    public static final int country_slovenia_code = R.string.country_slovenia_code;
    public static final int country_slovenia_number = R.string.country_slovenia_number;
    public static final int country_solomon_islands_name = R.string.country_solomon_islands_name;
    public static final int country_solomon_islands_code = R.string.country_solomon_islands_code;
    public static final int country_solomon_islands_number = R.string.country_solomon_islands_number;
    public static final int country_somalia_name = R.string.country_somalia_name;
    public static final int country_somalia_code = R.string.country_somalia_code;
    public static final int country_somalia_number = R.string.country_somalia_number;
    /**
     * A prefix test on country_south_ returns four triples: south_africa, south_georgia,
     * south_korea and south_sudan, ordered by the letter after the underscore, a, g, k and s.
     */
    public static final int country_south_africa_name = R.string.country_south_africa_name;
    public static final int country_south_africa_code = R.string.country_south_africa_code;
    public static final int country_south_africa_number = R.string.country_south_africa_number;
    /**
     * This south_georgia triple and georgia are separate keys. Because the key here starts
     * with south_, a lookup by country_georgia never reaches these fields.
     */
    public static final int country_south_georgia_name = R.string.country_south_georgia_name;
    public static final int country_south_georgia_code = R.string.country_south_georgia_code;
    public static final int country_south_georgia_number = R.string.country_south_georgia_number;
    public static final int country_south_korea_name = R.string.country_south_korea_name;
    public static final int country_south_korea_code = R.string.country_south_korea_code;
    public static final int country_south_korea_number = R.string.country_south_korea_number;
    /**
     * The key south_sudan is separate from sudan. Since the names diverge at the first
     * word, a prefix lookup on either one never returns the other's fields.
     */
    public static final int country_south_sudan_name = R.string.country_south_sudan_name;
    public static final int country_south_sudan_code = R.string.country_south_sudan_code;
    public static final int country_south_sudan_number = R.string.country_south_sudan_number;
    public static final int country_spain_name = R.string.country_spain_name;
    public static final int country_spain_code = R.string.country_spain_code;
    public static final int country_spain_number = R.string.country_spain_number;
    public static final int country_sri_lanka_name = R.string.country_sri_lanka_name;
    public static final int country_sri_lanka_code = R.string.country_sri_lanka_code;
    public static final int country_sri_lanka_number = R.string.country_sri_lanka_number;
    public static final int country_sudan_name = R.string.country_sudan_name;
    public static final int country_sudan_code = R.string.country_sudan_code;
    public static final int country_sudan_number = R.string.country_sudan_number;
    public static final int country_suriname_name = R.string.country_suriname_name;
    public static final int country_suriname_code = R.string.country_suriname_code;
    public static final int country_suriname_number = R.string.country_suriname_number;
    /**
     * swaziland, sweden and switzerland are ordered by their third letters, a, e and i.
     * syrian_arab_republic follows them because w is lower than y.
     */
    public static final int country_swaziland_name = R.string.country_swaziland_name;
    public static final int country_swaziland_code = R.string.country_swaziland_code;
    public static final int country_swaziland_number = R.string.country_swaziland_number;
    public static final int country_sweden_name = R.string.country_sweden_name;
    public static final int country_sweden_code = R.string.country_sweden_code;
    public static final int country_sweden_number = R.string.country_sweden_number;
    public static final int country_switzerland_name = R.string.country_switzerland_name;
    public static final int country_switzerland_code = R.string.country_switzerland_code;
    public static final int country_switzerland_number = R.string.country_switzerland_number;
    public static final int country_syrian_arab_republic_name = R.string.country_syrian_arab_republic_name;
    public static final int country_syrian_arab_republic_code = R.string.country_syrian_arab_republic_code;
    public static final int country_syrian_arab_republic_number = R.string.country_syrian_arab_republic_number;
    /**
     * taiwan precedes tajikistan because i is lower than j at the third letter, and tanzania
     * follows because n is higher than j.
     */
    public static final int country_taiwan_name = R.string.country_taiwan_name;
    public static final int country_taiwan_code = R.string.country_taiwan_code;
    public static final int country_taiwan_number = R.string.country_taiwan_number;
    public static final int country_tajikistan_name = R.string.country_tajikistan_name;
    public static final int country_tajikistan_code = R.string.country_tajikistan_code;
    public static final int country_tajikistan_number = R.string.country_tajikistan_number;
    public static final int country_tanzania_name = R.string.country_tanzania_name;
    public static final int country_tanzania_code = R.string.country_tanzania_code;
    public static final int country_tanzania_number = R.string.country_tanzania_number;
    public static final int country_thailand_name = R.string.country_thailand_name;
    public static final int country_thailand_code = R.string.country_thailand_code;
    public static final int country_thailand_number = R.string.country_thailand_number;
    /**
     * This key starts with the_, so it sorts among the t entries and not next to congo.
     * Adding another country whose key starts with the_ would also land here, not near its base
     * name.
     */
    public static final int country_the_democratic_republic_of_congo_name = R.string.country_the_democratic_republic_of_congo_name;
    public static final int country_the_democratic_republic_of_congo_code = R.string.country_the_democratic_republic_of_congo_code;
    public static final int country_the_democratic_republic_of_congo_number = R.string.country_the_democratic_republic_of_congo_number;
    public static final int country_timor_leste_name = R.string.country_timor_leste_name;
    public static final int country_timor_leste_code = R.string.country_timor_leste_code;
    public static final int country_timor_leste_number = R.string.country_timor_leste_number;
    /**
     * togo, tokelau and tonga share to and are ordered by g, k and n. timor_leste comes before all
     * three, i before o, and trinidad_tobago comes after, o before r.
     */
    public static final int country_togo_name = R.string.country_togo_name;
    public static final int country_togo_code = R.string.country_togo_code;
    public static final int country_togo_number = R.string.country_togo_number;
    public static final int country_tokelau_name = R.string.country_tokelau_name;
    public static final int country_tokelau_code = R.string.country_tokelau_code;
    public static final int country_tokelau_number = R.string.country_tokelau_number;
    public static final int country_tonga_name = R.string.country_tonga_name;
    public static final int country_tonga_code = R.string.country_tonga_code;
    public static final int country_tonga_number = R.string.country_tonga_number;
    public static final int country_trinidad_tobago_name = R.string.country_trinidad_tobago_name;
    public static final int country_trinidad_tobago_code = R.string.country_trinidad_tobago_code;
    public static final int country_trinidad_tobago_number = R.string.country_trinidad_tobago_number;
    public static final int country_tunisia_name = R.string.country_tunisia_name;
    public static final int country_tunisia_code = R.string.country_tunisia_code;
    public static final int country_tunisia_number = R.string.country_tunisia_number;
    /**
     * turkey, turkmenistan and turks_and_caicos_islands share turk, and e, m and s decide their
     * order. A prefix test on country_turk reaches all three, while country_turks reaches only the
     * last.
     */
    public static final int country_turkey_name = R.string.country_turkey_name;
    public static final int country_turkey_code = R.string.country_turkey_code;
    public static final int country_turkey_number = R.string.country_turkey_number;
    public static final int country_turkmenistan_name = R.string.country_turkmenistan_name;
    public static final int country_turkmenistan_code = R.string.country_turkmenistan_code;
    public static final int country_turkmenistan_number = R.string.country_turkmenistan_number;
    public static final int country_turks_and_caicos_islands_name = R.string.country_turks_and_caicos_islands_name;
    public static final int country_turks_and_caicos_islands_code = R.string.country_turks_and_caicos_islands_code;
    public static final int country_turks_and_caicos_islands_number = R.string.country_turks_and_caicos_islands_number;
    public static final int country_tuvalu_name = R.string.country_tuvalu_name;
    public static final int country_tuvalu_code = R.string.country_tuvalu_code;
    public static final int country_tuvalu_number = R.string.country_tuvalu_number;
    public static final int country_uganda_name = R.string.country_uganda_name;
    public static final int country_uganda_code = R.string.country_uganda_code;
    public static final int country_uganda_number = R.string.country_uganda_number;
    public static final int country_ukraine_name = R.string.country_ukraine_name;
    public static final int country_ukraine_code = R.string.country_ukraine_code;
    public static final int country_ukraine_number = R.string.country_ukraine_number;
    /**
     * A prefix test on country_united_ returns three triples: united_arab_emirates, united_kingdom
     * and united_states, in the order a, k, s.
     */
    public static final int country_united_arab_emirates_name = R.string.country_united_arab_emirates_name;
    public static final int country_united_arab_emirates_code = R.string.country_united_arab_emirates_code;
    public static final int country_united_arab_emirates_number = R.string.country_united_arab_emirates_number;
    public static final int country_united_kingdom_name = R.string.country_united_kingdom_name;
    public static final int country_united_kingdom_code = R.string.country_united_kingdom_code;
    public static final int country_united_kingdom_number = R.string.country_united_kingdom_number;
    public static final int country_united_states_name = R.string.country_united_states_name;
    public static final int country_united_states_code = R.string.country_united_states_code;
    public static final int country_united_states_number = R.string.country_united_states_number;
    /**
     * uruguay precedes us_virgin_islands because r is lower than s at the second letter, and
     * uzbekistan follows because s is lower than z.
     */
    public static final int country_uruguay_name = R.string.country_uruguay_name;
    public static final int country_uruguay_code = R.string.country_uruguay_code;
    public static final int country_uruguay_number = R.string.country_uruguay_number;
    public static final int country_us_virgin_islands_name = R.string.country_us_virgin_islands_name;
    public static final int country_us_virgin_islands_code = R.string.country_us_virgin_islands_code;
    public static final int country_us_virgin_islands_number = R.string.country_us_virgin_islands_number;
    public static final int country_uzbekistan_name = R.string.country_uzbekistan_name;
    public static final int country_uzbekistan_code = R.string.country_uzbekistan_code;
    public static final int country_uzbekistan_number = R.string.country_uzbekistan_number;
    public static final int country_vanuatu_name = R.string.country_vanuatu_name;
    public static final int country_vanuatu_code = R.string.country_vanuatu_code;
    public static final int country_vanuatu_number = R.string.country_vanuatu_number;
    public static final int country_venezuela_name = R.string.country_venezuela_name;
    public static final int country_venezuela_code = R.string.country_venezuela_code;
    public static final int country_venezuela_number = R.string.country_venezuela_number;
    /**
     * viet_nam follows venezuela because e is lower than i at the second letter.
     * wallis_and_futuna, the only w entry, comes next.
     */
    public static final int country_viet_nam_name = R.string.country_viet_nam_name;
    public static final int country_viet_nam_code = R.string.country_viet_nam_code;
    public static final int country_viet_nam_number = R.string.country_viet_nam_number;
    public static final int country_wallis_and_futuna_name = R.string.country_wallis_and_futuna_name;
    public static final int country_wallis_and_futuna_code = R.string.country_wallis_and_futuna_code;
    public static final int country_wallis_and_futuna_number = R.string.country_wallis_and_futuna_number;
    public static final int country_yemen_name = R.string.country_yemen_name;
    public static final int country_yemen_code = R.string.country_yemen_code;
    public static final int country_yemen_number = R.string.country_yemen_number;
    public static final int country_zambia_name = R.string.country_zambia_name;
    public static final int country_zambia_code = R.string.country_zambia_code;
    public static final int country_zambia_number = R.string.country_zambia_number;
    /**
     * zimbabwe is the last country triple. Every field after it lacks the country_ prefix, so a
     * walk bounded by that prefix ends here.
     */
    public static final int country_zimbabwe_name = R.string.country_zimbabwe_name;
    public static final int country_zimbabwe_code = R.string.country_zimbabwe_code;
    public static final int country_zimbabwe_number = R.string.country_zimbabwe_number;
    /**
     * This key ends with _number but does not start with country_. A filter on the suffix alone
     * would take it for a country field; requiring both the prefix and the suffix leaves it out.
     * It sorts after every country_ key because e is higher than c.
     */
    public static final int error_unregister_carrier_number = R.string.error_unregister_carrier_number;
    /**
     * no_result_found sorts after error_unregister_carrier_number, e before n, and carries none of
     * the three country suffixes.
     */
    public static final int no_result_found = R.string.no_result_found;
    /**
     * phone_code ends with _code. As with error_unregister_carrier_number and _number, only its
     * missing country_ prefix keeps a suffix-based filter from counting it as a country field.
     */
    public static final int phone_code = R.string.phone_code;
    /**
     * search_hint precedes select_country: both begin with se, and a is lower than l at the third
     * letter. select_country is the last field in the class.
     */
    public static final int search_hint = R.string.search_hint;
    public static final int select_country = R.string.select_country;

}
