/*
 * Shows a fixed gallery of multi-line text-art strings in a vertical list. When the view is
 * created, the strings are built in code and each is wrapped in a FontItem. The resulting list
 * goes to a FontsAdapter together with the host activity captured in onCreate. Nothing is loaded
 * from storage or the network, and the list is rebuilt from scratch every time the view is
 * recreated.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fonts.stylish.text.ui.adapters.FontsAdapter;
import app.fonts.stylish.text.ui.models.FontItem;
import com.bridedex.stylishtext.whatsapp.R;

import java.util.ArrayList;

/**
 * Keeps no list state in fields; the data lives only in locals of onCreateView and in the adapter
 * that receives them.
 */
public class FontListFragment extends Fragment {
    /**
     * Host activity, set in onCreate so that onCreateView, which the fragment lifecycle calls
     * after onCreate, can pass it to the layout manager and the adapter; it is null until onCreate
     * runs.
     */
    public Activity activity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false returns the view unattached and leaves attaching it to
        // the fragment manager.
        View view = inflater.inflate(R.layout.fontsfragment_text_design, container, false);
        RecyclerView textDesignRecyclerView = view.findViewById(R.id.textdesignre);
        // A LinearLayoutManager with default settings lays the items out in a single vertical
        // column.
        textDesignRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // A new list is made on each call, so a recreated view gets new FontItem objects rather
        // than reusing earlier ones.
        ArrayList<FontItem> lstFontItem = new ArrayList<>();

        // Strings in display order; each entry spans several lines through embedded newline
        // characters.
        ArrayList<String> textList = new ArrayList<>();
        textList.add("▀██▀─▄███▄─▀██─██▀██▀▀█\n" +
                "─██─███─███─██─██─██▄█\n" +
                "─██─▀██▄██▀─▀█▄█▀─██▀█\n" +
                "▄██▄▄█▀▀▀─────▀──▄██▄▄█\n");
        textList.add("╔══╗╔╗ ♡ ♡ ♡\n" +
                "╚╗╔╝║║╔═╦╦╦╔╗\n" +
                "╔╝╚╗║╚╣║║║║╔╣\n" +
                "╚══╝╚═╩═╩═╩═╝\n" +
                "ஜ۞ஜ YOU ஜ۞ஜ");
        textList.add("╔══╗\n" +
                "╚╗╔╝\n" +
                "╔╝(¯`v´¯)\n" +
                "╚══`.¸.[Y NAME]");
        textList.add("█▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀█\n" +
                "█░░╦─╦╔╗╦─╔╗╔╗╔╦╗╔╗░░█\n" +
                "█░░║║║╠─║─║─║║║║║╠─░░█\n" +
                "█░░╚╩╝╚╝╚╝╚╝╚╝╩─╩╚╝░░█\n" +
                "█▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄█");
        textList.add("╔══╗♥\n" +
                "╚╗╔╝♥\n" +
                "╔╝╚╗♥\n" +
                "╚══╝♥\n" +
                "╔╗ ♥ღ♥ღ♥ღ♥\n" +
                "║║╔═╦╦╦╔╗\n" +
                "║╚╣║║║║╔╣\n" +
                "╚═╩═╩═╩═╝\n" +
                "╔╗╔╗♥\n" +
                "║║║║♥\n" +
                "║╚╝║♥\n" +
                "╚══╝♥");
        textList.add("♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡\n" +
                "♡┏┓┈╭━━╮┓┏┓━━┓♡\n" +
                "♡┃┃┉┃╭╮┃┃┃┃┏━┛♡\n" +
                "♡┃┃┈┃┃┃┃┃┃┃┗━┓♡\n" +
                "♡┃┃┉┃┃┃┃┃┃┃┏━┛♡\n" +
                "♡┃┗━┓╰╯┃╰╯┃┗━┓♡\n" +
                "♡┗━━┛━━╯━━╯━━┛♡\n" +
                "♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡");
        textList.add("───▄▄▄▄▄▄─────▄▄▄▄▄▄\n" +
                "─▄████████▄─▄████████▄\n" +
                "▐█████████████████████▌\n" +
                "██████╔═╦═╦═╦═╦═╗██████\n" +
                "██████║╬║╩╣╬║╠╣╩╣██████\n" +
                "▐█████║╔╩═╩╩╩═╩═╝█████▌\n" +
                "─▀████╚╝█████████████▀\n" +
                "───▀███████████████▀\n" +
                "─────▀███████████▀\n" +
                "──────▀███████▀\n" +
                "────────▀███▀\n" +
                "──────────▀");
        textList.add("¸.•°*”˜˜”*°•.¸☆ ★ ☆¸.•°*”˜˜”*°\n" +
                "╔╗╔╦══╦═╦═╦╗╔╗ ★ ★ \n" +
                "║╚╝║══║═║═║╚╝║ ☆¸.•°\n" +
                "║╔╗║╔╗║╔╣╔╩╗╔╝ ★\n" +
                "╚╝╚╩╝╚╩╝╚╝═╚╝★Birthday!★");
        textList.add("╔═╦╦╦══╦══╦╦══╦══╦╦╦═╗\n" +
                "║╔╩╩╩══╩══╩╩══╩══╩╩╩╗║\n" +
                "║║╔╦╦╦═╦╗╔═╦══╦══╦═╗║║\n" +
                "║║║║║║═╣║║╔╣╔╗║║║║═╣║║\n" +
                "║║║║║║═╣╚╣╚╣╚╝║║║║═╣║║\n" +
                "║║╚══╩═╩═╩═╩══╩╩╩╩═╝║║\n" +
                "║╚╦╦╦══╦══╦╦══╦══╦╦╦╝║\n" +
                "╚═╩╩╩══╩══╩╩══╩══╩╩╩═╝");
        textList.add("╭━━━━━━━╮\n" +
                "┃　　● ══　    ┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃███████┃\n" +
                "┃　　 　O　  　  ┃\n" +
                "╰━━━━━━━╯");
        textList.add("...............,´¯\u00ad\u00ad`,\n" +
                ".........,´¯`,....\u00ad\u00ad/\n" +
                "....../¯/.../..../\n" +
                "..../../.../..../\u00ad\u00ad..,-----,\n" +
                "../../.../....//\u00ad\u00ad´...........`.\n" +
                "./../.../..../\u00ad\u00ad......../´¯\\....\\\n" +
                "('.('..('....('....\u00ad\u00ad...|.....'._.'\n" +
                ".\\.................\u00ad\u00ad...`\\.../´...)\n" +
                "...\\...............\u00ad\u00ad......V...../\n" +
                ".....\\.............\u00ad\u00ad............/\n" +
                ".......`•............\u00ad\u00ad.......•´\n" +
                "..........|.........\u00ad\u00ad........|\n" +
                "........▓▒▒▒▒▒▒▒▓\n" +
                "........▓▒▒▒▒▒▒▒▓");
        // The trailing "\n" after the last row's own newline leaves this entry ending in an empty
        // line.
        textList.add(
                "╲┏━┳━━━━━━━━┓╲╲ \n" +
                "╲┃◯┃╭┻┻╮╭┻┻╮┃╲╲ \n" +
                "╲┃╮┃┃╭╮┃┃╭╮┃┃╲╲ \n" +
                "╲┃╯┃┗┻┻┛┗┻┻┻┻╮╲ \n" +
                "╲┃◯┃╭╮╰╯┏━━━┳╯╲ \n" +
                "╲┃╭┃╰┏┳┳┳┳┓◯┃╲╲ \n" +
                "╲┃╰┃◯╰┗┛┗┛╯╭┃╲╲\n" +
                "\n"
        );
        textList.add("█░█\u2003█\n" +
                "█▀█\u2003█");

        // Wraps each string in its own FontItem in the same order, so list position matches the
        // order of the add calls above.
        for (int i = 0; i < textList.size(); i++){
            FontItem fontItem = new FontItem(textList.get(i));
            lstFontItem.add(fontItem);
        }
        // The adapter gets the 13 wrapped entries and the activity captured in onCreate.
        FontsAdapter fontsAdapterList = new FontsAdapter(lstFontItem, activity);
        textDesignRecyclerView.setAdapter(fontsAdapterList);



        return view;
    }

}
