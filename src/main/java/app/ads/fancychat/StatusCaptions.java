/*
 * Holds fixed caption lists in five languages, each with seven moods: love, sad, attitude,
 * romantic, alone, angry and funny. Every list is a String array of three entries. An adapter
 * given one shows its entries in array order. The arrays are public, non-final instance fields
 * built anew for each object, so replacing or editing one affects only that object.
 */
package app.ads.fancychat;

/**
 * Status captions in Gujarati, English, Hindi, Punjabi and Malayalam, one list per type.
 */
public class StatusCaptions {
    /**
     * Gujarati block; every language block below repeats the same seven moods in the same order.
     */
    public String[] gujaratiLove = {
            "તું મારી જિંદગીની સૌથી સુંદર વાર્તા છે.",
            "તારા વગર આ દિલ ક્યાંય લાગતું નથી.",
            "પ્રેમ એટલે એકબીજાની કાળજી રાખવી."
    };
    public String[] gujaratiSad = {
            "કેટલાક ઘા દેખાતા નથી, પણ બહુ દુખે છે.",
            "હસતા ચહેરા પાછળ પણ ઘણું દુઃખ છુપાયેલું હોય છે.",
            "જેને પોતાનો માન્યો, એ જ સૌથી પહેલા બદલાઈ ગયો."
    };
    public String[] gujaratiAttitude = {
            "હું જેવો છું તેવો જ રહીશ.",
            "મારો અંદાજ એ જ મારી ઓળખ છે.",
            "બળવાવાળા બળતા રહેશે, અમે ચમકતા રહીશું."
    };
    public String[] gujaratiRomantic = {
            "તારો સાથ હોય તો દરેક પળ ખાસ લાગે છે.",
            "વરસાદમાં તારી યાદ વધારે આવે છે.",
            "તારું સ્મિત જ મારી ખુશી છે."
    };
    public String[] gujaratiAlone = {
            "એકલો છું, પણ કમજોર નથી.",
            "ભીડમાં પણ ક્યારેક એકલતા લાગે છે.",
            "એકાંત ક્યારેક સારો મિત્ર બની જાય છે."
    };
    public String[] gujaratiAngry = {
            "મારી ચૂપકીદીને મારી કમજોરી ન સમજતા.",
            "ધીરજની પણ એક હદ હોય છે.",
            "ખોટું બોલનારા પર મને બહુ ગુસ્સો આવે છે."
    };
    public String[] gujaratiFunny = {
            "હું આળસુ નથી, હું ફક્ત શક્તિ બચાવું છું.",
            "સવારે વહેલા ઉઠવું એ દુનિયાનું સૌથી અઘરું કામ છે.",
            "ડાયેટ કાલથી, આજે તો ફાફડા-જલેબી."
    };

    /**
     * English block; like the others, each array has exactly three entries, so indexes 0 to 2 are
     * valid and a caption adapter over one shows three rows.
     */
    public String[] englishLove = {
            "You are my today and all of my tomorrows.",
            "Every love story is beautiful, but ours is my favourite.",
            "In a crowd of people, my eyes will always look for you."
    };
    public String[] englishSad = {
            "Some goodbyes hurt more than others.",
            "I smile, but inside I am tired of pretending.",
            "It hurts when the one who made you feel special yesterday makes you feel unwanted today."
    };
    public String[] englishAttitude = {
            "I am not perfect, but I am a limited edition.",
            "My attitude depends on how you treat me.",
            "Be a voice, not an echo."
    };
    public String[] englishRomantic = {
            "Holding your hand is my favourite place to be.",
            "Every moment with you feels like a beautiful dream.",
            "With you, even the rain feels warm."
    };
    public String[] englishAlone = {
            "Alone, but not lonely.",
            "Sometimes being alone is the best way to find yourself.",
            "I talk to the moon because no one else listens."
    };
    public String[] englishAngry = {
            "Do not test my patience; it has limits.",
            "Silence is my answer when I am angry.",
            "Keep calm? I am trying very hard."
    };
    public String[] englishFunny = {
            "I am not lazy, I am on energy-saving mode.",
            "Life is short. Smile while you still have teeth.",
            "My bed is a magic place where I suddenly remember everything I forgot to do."
    };

    /**
     * Hindi block, same moods and sizes.
     */
    public String[] hindiLove = {
            "तुम मेरी ज़िंदगी की सबसे खूबसूरत कहानी हो।",
            "तेरे बिना ये दिल कहीं नहीं लगता।",
            "प्यार वो नहीं जो दिखाया जाए, प्यार वो है जो निभाया जाए।"
    };
    public String[] hindiSad = {
            "कुछ ज़ख्म दिखते नहीं, पर दर्द बहुत देते हैं।",
            "मुस्कुराहट के पीछे भी बहुत से आँसू छुपे होते हैं।",
            "जिसे अपना समझा, वही सबसे पहले बदल गया।"
    };
    public String[] hindiAttitude = {
            "हम वो नहीं जो हार मान लें।",
            "मेरा अंदाज़ ही मेरी पहचान है।",
            "जलने वाले जलते रहेंगे, हम यूँ ही चमकते रहेंगे।"
    };
    public String[] hindiRomantic = {
            "तुम्हारा साथ हो तो हर पल खास लगता है।",
            "चाँदनी रात में तेरी याद और भी प्यारी लगती है।",
            "तेरी मुस्कान ही मेरी सबसे बड़ी खुशी है।"
    };
    public String[] hindiAlone = {
            "अकेले हैं, पर कमज़ोर नहीं।",
            "भीड़ में भी कभी-कभी अकेलापन महसूस होता है।",
            "तन्हाई भी कभी-कभी अच्छी दोस्त बन जाती है।"
    };
    public String[] hindiAngry = {
            "मेरी खामोशी को मेरी कमज़ोरी मत समझना।",
            "सब्र की भी एक हद होती है।",
            "झूठ बोलने वालों पर मुझे बहुत गुस्सा आता है।"
    };
    public String[] hindiFunny = {
            "मैं आलसी नहीं हूँ, बस ऊर्जा बचा रहा हूँ।",
            "सुबह जल्दी उठना दुनिया का सबसे मुश्किल काम है।",
            "डाइट कल से, आज तो बस समोसे।"
    };

    /**
     * Punjabi block, same moods and sizes.
     */
    public String[] punjabiLove = {
            "ਤੂੰ ਮੇਰੀ ਜ਼ਿੰਦਗੀ ਦੀ ਸਭ ਤੋਂ ਸੋਹਣੀ ਕਹਾਣੀ ਏਂ।",
            "ਤੇਰੇ ਬਿਨਾਂ ਦਿਲ ਕਿਤੇ ਨਹੀਂ ਲੱਗਦਾ।",
            "ਪਿਆਰ ਦਿਖਾਵਾ ਨਹੀਂ, ਨਿਭਾਉਣ ਦਾ ਨਾਂ ਹੈ।"
    };
    public String[] punjabiSad = {
            "ਕੁਝ ਜ਼ਖ਼ਮ ਦਿਸਦੇ ਨਹੀਂ, ਪਰ ਦੁਖਦੇ ਬਹੁਤ ਨੇ।",
            "ਹੱਸਦੇ ਚਿਹਰੇ ਪਿੱਛੇ ਵੀ ਬਹੁਤ ਦਰਦ ਲੁਕਿਆ ਹੁੰਦਾ ਹੈ।",
            "ਜਿਸਨੂੰ ਆਪਣਾ ਸਮਝਿਆ, ਉਹੀ ਸਭ ਤੋਂ ਪਹਿਲਾਂ ਬਦਲ ਗਿਆ।"
    };
    public String[] punjabiAttitude = {
            "ਅਸੀਂ ਹਾਰ ਮੰਨਣ ਵਾਲਿਆਂ ਵਿੱਚੋਂ ਨਹੀਂ।",
            "ਮੇਰਾ ਅੰਦਾਜ਼ ਹੀ ਮੇਰੀ ਪਛਾਣ ਹੈ।",
            "ਸੜਨ ਵਾਲੇ ਸੜਦੇ ਰਹਿਣਗੇ, ਅਸੀਂ ਚਮਕਦੇ ਰਹਾਂਗੇ।"
    };
    public String[] punjabiRomantic = {
            "ਤੇਰਾ ਸਾਥ ਹੋਵੇ ਤਾਂ ਹਰ ਪਲ ਖ਼ਾਸ ਲੱਗਦਾ ਹੈ।",
            "ਮੀਂਹ ਵਿੱਚ ਤੇਰੀ ਯਾਦ ਹੋਰ ਵੀ ਆਉਂਦੀ ਹੈ।",
            "ਤੇਰੀ ਮੁਸਕਾਨ ਹੀ ਮੇਰੀ ਖ਼ੁਸ਼ੀ ਹੈ।"
    };
    public String[] punjabiAlone = {
            "ਇਕੱਲਾ ਹਾਂ, ਪਰ ਕਮਜ਼ੋਰ ਨਹੀਂ।",
            "ਭੀੜ ਵਿੱਚ ਵੀ ਕਦੇ ਕਦੇ ਇਕੱਲਾਪਣ ਮਹਿਸੂਸ ਹੁੰਦਾ ਹੈ।",
            "ਇਕਾਂਤ ਕਦੇ ਕਦੇ ਚੰਗਾ ਦੋਸਤ ਬਣ ਜਾਂਦਾ ਹੈ।"
    };
    public String[] punjabiAngry = {
            "ਮੇਰੀ ਚੁੱਪ ਨੂੰ ਮੇਰੀ ਕਮਜ਼ੋਰੀ ਨਾ ਸਮਝੀਂ।",
            "ਸਬਰ ਦੀ ਵੀ ਇੱਕ ਹੱਦ ਹੁੰਦੀ ਹੈ।",
            "ਝੂਠ ਬੋਲਣ ਵਾਲਿਆਂ ਉੱਤੇ ਮੈਨੂੰ ਬਹੁਤ ਗੁੱਸਾ ਆਉਂਦਾ ਹੈ।"
    };
    public String[] punjabiFunny = {
            "ਮੈਂ ਆਲਸੀ ਨਹੀਂ, ਬੱਸ ਤਾਕਤ ਬਚਾ ਰਿਹਾ ਹਾਂ।",
            "ਸਵੇਰੇ ਜਲਦੀ ਉੱਠਣਾ ਦੁਨੀਆ ਦਾ ਸਭ ਤੋਂ ਔਖਾ ਕੰਮ ਹੈ।",
            "ਡਾਈਟ ਕੱਲ੍ਹ ਤੋਂ, ਅੱਜ ਤਾਂ ਮੱਕੀ ਦੀ ਰੋਟੀ ਤੇ ਸਾਗ।"
    };

    /**
     * Malayalam block, same moods and sizes.
     */
    public String[] malayalamLove = {
            "നീയാണ് എന്റെ ജീവിതത്തിലെ ഏറ്റവും മനോഹരമായ കഥ.",
            "നീയില്ലാതെ എന്റെ മനസ്സ് എവിടെയും നിൽക്കുന്നില്ല.",
            "സ്നേഹം എന്നാൽ പരസ്പരം കരുതലാണ്."
    };
    public String[] malayalamSad = {
            "ചില മുറിവുകൾ കാണില്ല, പക്ഷേ ഒരുപാട് വേദനിപ്പിക്കും.",
            "ചിരിക്കുന്ന മുഖത്തിന് പിന്നിലും ഒരുപാട് സങ്കടം ഒളിഞ്ഞിരിക്കും.",
            "സ്വന്തമെന്ന് കരുതിയവരാണ് ആദ്യം മാറിയത്."
    };
    public String[] malayalamAttitude = {
            "ഞാൻ എങ്ങനെയാണോ അങ്ങനെ തന്നെ തുടരും.",
            "എന്റെ ശൈലിയാണ് എന്റെ തിരിച്ചറിയൽ.",
            "അസൂയപ്പെടുന്നവർ അസൂയപ്പെടട്ടെ, ഞങ്ങൾ തിളങ്ങിക്കൊണ്ടിരിക്കും."
    };
    public String[] malayalamRomantic = {
            "നീ കൂടെയുണ്ടെങ്കിൽ ഓരോ നിമിഷവും പ്രത്യേകമാണ്.",
            "മഴയത്ത് നിന്റെ ഓർമ്മ കൂടുതൽ വരുന്നു.",
            "നിന്റെ പുഞ്ചിരിയാണ് എന്റെ സന്തോഷം."
    };
    public String[] malayalamAlone = {
            "ഒറ്റയ്ക്കാണ്, പക്ഷേ ദുർബലനല്ല.",
            "ആൾക്കൂട്ടത്തിലും ചിലപ്പോൾ ഏകാന്തത തോന്നും.",
            "ഏകാന്തത ചിലപ്പോൾ നല്ലൊരു കൂട്ടുകാരനാണ്."
    };
    public String[] malayalamAngry = {
            "എന്റെ മൗനം എന്റെ ദൗർബല്യമായി കാണരുത്.",
            "ക്ഷമയ്ക്കും ഒരു പരിധിയുണ്ട്.",
            "കള്ളം പറയുന്നവരോട് എനിക്ക് വല്ലാത്ത ദേഷ്യമാണ്."
    };
    public String[] malayalamFunny = {
            "ഞാൻ മടിയനല്ല, ഊർജം ലാഭിക്കുകയാണ്.",
            "രാവിലെ നേരത്തെ എഴുന്നേൽക്കുന്നതാണ് ലോകത്തിലെ ഏറ്റവും പ്രയാസമുള്ള ജോലി.",
            "ഡയറ്റ് നാളെ മുതൽ, ഇന്ന് പൊറോട്ടയും ബീഫും."
    };
}
