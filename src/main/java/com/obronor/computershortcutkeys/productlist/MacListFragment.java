/*
 * Builds a fixed list of 84 Mac OS shortcut entries, each a number, key text, description and
 * platform label, and shows it in a ListView through ProductListAdapter. A long press on a row
 * toggles that entry as a favourite through a SharedPreference helper and switches the row's heart
 * icon between grey and red. onCreate stores the host activity and creates the helper once;
 * onCreateView inflates the layout, finds the ListView, fills the list, builds the adapter over
 * that same list and only then registers this fragment as the long-press listener. The handler
 * depends on the list and adapter matching position for position, and on the icon's tag text to
 * know its current state.
 */
package com.obronor.computershortcutkeys.productlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.obronor.computershortcutkeys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are set in onCreate or onCreateView before any long press can arrive, because the
 * listener is registered only after the list and adapter exist.
 */
public class MacListFragment extends Fragment implements AdapterView.OnItemLongClickListener {
    ListView productListView;
    Activity activity;
    /**
     * Filled by setProducts; the adapter and onItemLongClick both use this one object, so index k
     * is row k on screen.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    /**
     * Created once per fragment and reused for every add and remove, each call given the activity
     * as its context.
     */
    SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because the long-press handler needs the activity for preferences, toasts
        // and resources; the fragment is attached by the time onCreate runs.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the fragment framework; the
        // container is still used for layout parameters.
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Sets productListView, which setAdapter and setOnItemLongClickListener below rely on, so
        // it must run first.
        findViewsById(view);
        // Must run before the adapter is created; each new view gets a freshly built list holding
        // the same 84 entries.
        setProducts();
        // The adapter receives the activity, this list and the string true; onItemLongClick later
        // indexes the same list with the row position.
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);
        // Registered last, so a long press can only arrive once the list and adapter are in place.
        productListView.setOnItemLongClickListener(this);
        return view;
    }

    private void setProducts() {
        // A new list on each call, so recreating the view replaces the entries rather than
        // appending a second copy.
        products = new ArrayList<>();
        // Numbers run from 93 upward by one per entry, so position k holds number 93 + k; position
        // 0 is 93 and position 7 is 100.
        products.add(new Product(93, "Command + A ", "Select All items", "Mac OS"));
        products.add(new Product(94, "Command + C", "Copy the selected item to the Clipboard.\nThis also works for files in the Finder", "Mac OS"));
        products.add(new Product(95, "Command + X", "Cut the selected item and copy it to the\nClipboard", "Mac OS"));
        products.add(new Product(96, "Command + V", "Paste the contents of the Clipboard into\nthe current document or app. This also\nworks for files in the Finder", "Mac OS"));
        products.add(new Product(97, "Command + S", "Save the current document", "Mac OS"));
        products.add(new Product(98, "Command + Z", "Undo the previous command", "Mac OS"));
        // The escaped quotes are part of the displayed text, and the \n breaks force the
        // description onto several lines.
        products.add(new Product(99, "Command + Shift + Z", "This shortcut operates as a \"redo\"\nfunctionality to put back the last\nchange that was undone with an\n\"undo\"function", "Mac OS"));
        products.add(new Product(100, "Command + F", "This shortcut will find text in a document,\nusing a search bar functionality", "Mac OS"));
        products.add(new Product(101, "Command + H", "Hide the windows of the front app. To\nview the front app but hide all other apps,\npress Option + Command + H", "Mac OS"));
        products.add(new Product(102, "Command + Option + A", "This is the companion shortcut for\nthe commonly used Command + A\nshortcut for select all. Using Command +\nOption + A will deselect all selected\nitems", "Mac OS"));
        products.add(new Product(103, "Command + 1", "View the items in the Finder window as\nicons", "Mac OS"));
        products.add(new Product(104, "Command + 2", "View the items in a Finder window as\na list", "Mac OS"));
        products.add(new Product(105, "Command + 3", "View the items in a Finder window in\ncolumns", "Mac OS"));
        products.add(new Product(106, "Command + 4", "View the items in a Finder window with\nCover Flow", "Mac OS"));
        products.add(new Product(107, "Command + Delete", "Move the selected item to the Trash", "Mac OS"));
        products.add(new Product(108, "Shift + Command + Delete", "Deletes the content s of the Trash", "Mac OS"));
        // Key text may contain \n as well, so the key label itself wraps onto two lines here and
        // in several entries below.
        products.add(new Product(109, "Option + Shift + Command +\nDelete", "Empty the Trash without confirmation\ndialog", "Mac OS"));
        products.add(new Product(110, "Command + Left Bracket ([)", "Go to the previous folder", "Mac OS"));
        products.add(new Product(111, "Command + Right Bracket (])", "Go to the next folder", "Mac OS"));
        products.add(new Product(112, "Spacebar", "Use Quick Look to preview the selected\nitem", "Mac OS"));
        products.add(new Product(113, "Power button", "Press to turn on your Mac or wake it\nfrom sleep. Press and hold for 1.5\nseconds to put your Mac to sleep", "Mac OS"));
        products.add(new Product(114, "Option + Command + Power\nbutton", "Put your Mac to sleep", "Mac OS"));
        products.add(new Product(115, "Control + Shift + Power button", "Put your displays to sleep", "Mac OS"));
        products.add(new Product(116, "Control + Power button\n(or Control + Media Eject)", "Display a dialog asking whether you\nwant to restart, sleep, or shut down", "Mac OS"));
        products.add(new Product(117, "Control + Command + Power\nbutton", "Force your Mac to restart, without prompting to save any open and\nunsaved documents", "Mac OS"));
        products.add(new Product(118, "Control + Command + Media\nEject", "Quit all apps, then restart your Mac.\nIf any open documents have unsaved\nchanges, you will be asked whether you\nwant to save them", "Mac OS"));
        products.add(new Product(119, "Control + Option + Command +\nPower button", "Quit all apps, then shut down your Mac.\nIf any open documents have unsaved\nchanges, you will be asked whether you\nwant to save them", "Mac OS"));
        products.add(new Product(120, "Right Arrow", "Open the selected folder. This works\nonly when in list view", "Mac OS"));
        products.add(new Product(121, "Left Arrow", "Close the selected folder. This works\nonly when in list view", "Mac OS"));
        products.add(new Product(122, "Command + Down Arrow", "Open the selected item", "Mac OS"));
        products.add(new Product(123, "Command + Up Arrow", "Go to parent folder", "Mac OS"));
        products.add(new Product(124, "Command + D", "Duplicate the selected files", "Mac OS"));
        products.add(new Product(125, "Command + E", "Eject the selected disk or volume", "Mac OS"));
        // Key text Command + F also appears at number 100 with a different description; the two
        // are separate entries with their own numbers and positions.
        products.add(new Product(126, "Command + F", "Find items in a document or open a\nFind window", "Mac OS"));
        products.add(new Product(127, "Command + P", "Print the current document", "Mac OS"));
        products.add(new Product(128, "Command + I", "Show the Get Info window for a\nselected file", "Mac OS"));
        products.add(new Product(129, "Command + J", "Show View Options for the active\nwindow", "Mac OS"));
        products.add(new Product(130, "Command + K", "Open the Connect to Server window", "Mac OS"));
        products.add(new Product(131, "Command + L", "Make an alias of the selected item", "Mac OS"));
        products.add(new Product(132, "Command + M", "Minimize the front window to the Dock.\nTo minimize all windows of the front\napp, press Option + Command + M", "Mac OS"));
        products.add(new Product(133, "Command + N", "Open a new Finder window", "Mac OS"));
        products.add(new Product(134, "Command + O", "Open the selected item, or open a\ndialog to select a file to open", "Mac OS"));
        products.add(new Product(135, "Command + R", "Shows the original for selected alias", "Mac OS"));
        // Command + T appears again at number 167 with a different description; each row is
        // toggled on its own.
        products.add(new Product(136, "Command + T", "Open a new tab", "Mac OS"));
        products.add(new Product(137, "Command + W", "Close the front window. To close all\nwindows of the app, press Option+\nCommand+W", "Mac OS"));
        products.add(new Product(138, "Command + Tab", "Switch to the next most recently used\napp among your open apps", "Mac OS"));
        products.add(new Product(139, "Command + Spacebar", "opens the spotlight search and moves\nyour cursor into the search bar", "Mac OS"));
        products.add(new Product(140, "Command + Shift + G", "Takes you to a folder that you specify", "Mac OS"));
        products.add(new Product(141, "Command + Shift + V", "This shortcut is a life-saver for anyone\nwho regularly works in Safari. This is the\nshortcut for \"Paste and Match Style,\"\nwhich basically means you can copy and\npaste something without its previous\nformatting", "Mac OS"));
        products.add(new Product(142, "Command + Semicolon(;)", "Use this shortcut to find all misspelled\nwords in a given document. By holding\ncommand and continuously hitting the\nsemicolon (;) it will cycle through the\nmisspelled words. Modify this as\nCommand + Colon (Shift + Semicolon)\nto open the spelling and grammar\nwindow", "Mac OS"));
        products.add(new Product(143, "Command + Comma (,)", "Open preferences for the front app", "Mac OS"));
        products.add(new Product(144, "Shift + Command + N", "Create a new folder in the Finder", "Mac OS"));
        products.add(new Product(145, "Shift + Command + 5", "take a screenshot or make a screen\nrecording. In earlier Mac OS versions,\nuse Shift + Command + 3 or Shift +\n Command + 4 for screenshots", "Mac OS"));
        products.add(new Product(146, "Shift + Command + Q", "Log out of your Mac OS user account", "Mac OS"));
        products.add(new Product(147, "Shift + Command + C", "Open the Computer window", "Mac OS"));
        products.add(new Product(148, "Shift + Command + D", "Open the desktop folder", "Mac OS"));
        products.add(new Product(149, "Shift + Command + F", "Open the Recent window, showing all\nof the files you viewed or changed\nrecently", "Mac OS"));
        // Shift + Command + G already appears at number 140; this entry has its own number and
        // text, so the list holds both.
        products.add(new Product(150, "Shift + Command + G", "Open a Go to Folder window", "Mac OS"));
        products.add(new Product(151, "Shift + Command + H", "Open the Home folder of the current\nMac OS user account", "Mac OS"));
        products.add(new Product(152, "Shift + Command + I", "Open iCloud Drive", "Mac OS"));
        products.add(new Product(153, "Shift + Command + K", "Open the Network window", "Mac OS"));
        products.add(new Product(154, "Option + Command + L", "Open the Downloads folder", "Mac OS"));
        products.add(new Product(155, "Shift + Command + O", "Open the Documents folder", "Mac OS"));
        products.add(new Product(156, "Shift + Command + P", "Show or hide the Preview pane in\nFinder windows", "Mac OS"));
        products.add(new Product(157, "Shift + Command + R", "Open the AirDrop window", "Mac OS"));
        products.add(new Product(158, "Shift + Command + T", "Show or hide the tab bar in Finder\nwindows", "Mac OS"));
        products.add(new Product(159, "Shift + Command + U", "Open the Utilities folder", "Mac OS"));
        products.add(new Product(160, "Option + Command + N", "Create a new Smart Folder", "Mac OS"));
        products.add(new Product(161, "Option + Command + T", "Show or hide the toolbar when a single\ntab is open in the current\nFinder window", "Mac OS"));
        products.add(new Product(162, "Option + Command + D", "Show or hide the Dock", "Mac OS"));
        products.add(new Product(163, "Control + Command + T", "Add the selected item to the sidebar\n(OS X Mavericks or later)", "Mac OS"));
        products.add(new Product(164, "Option + Command + P", "Hide or show the path bar in Finder\nwindows", "Mac OS"));
        products.add(new Product(165, "Option + Command + S", "Hide or show the Sidebar in Finder\nwindows", "Mac OS"));
        products.add(new Product(166, "Command + Slash (/)", "Hide or show the status bar in Finder\nwindows", "Mac OS"));
        products.add(new Product(167, "Command + T", "Show or hide the tab bar when a\nsingle tab is open in the current\nFinder window", "Mac OS"));
        products.add(new Product(168, "Command + Y", "Use Quick Look to preview the selected\nfiles", "Mac OS"));
        products.add(new Product(169, "Command + Control + Up Arrow", "Open the folder that contains the current\nfolder in a new window", "Mac OS"));
        products.add(new Product(170, "F8", "Choose another desktop using spaces", "Mac OS"));
        products.add(new Product(171, "F12", "Displays your Dashboard Widgets", "Mac OS"));
        products.add(new Product(172, "F11", "Hides all windows to display the desktop\nusing  Mission Control", "Mac OS"));
        products.add(new Product(173, "Control + Command + Spacebar", "Show the Character Viewer, from\nwhich you can choose emoji and\nother symbols" , "Mac OS"));
        products.add(new Product(174, "Control + Down Arrow", "Show all windows of the front app", "Mac OS"));
        products.add(new Product(175, "Option-Command + V", "Move the files in the Clipboard from their\noriginal location to the current location", "Mac OS"));
        // Last entry: position 83, number 176, which gives 84 entries from 93 to 176.
        products.add(new Product(176, "Option + Command + Y", "View a Quick Look slideshow of the\nselected files", "Mac OS"));
    }


    private void findViewsById(View view) {
        // The layout is expected to contain a view with id list_product; the ListView field stays
        // unset otherwise.
        productListView = view.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks up the heart icon inside the long-pressed row, so the icon changes only for that
        // row.
        ImageView imgFav = view.findViewById(R.id.imgbtn_favorite);
        // A tag equal to grey, ignoring case, means not yet a favourite; any other tag text takes
        // the remove branch, and getTag must return non-null here.
        if (imgFav.getTag().toString().equalsIgnoreCase("grey")) {
            // Position maps straight into products because the adapter holds this same list and no
            // header views are added. Example: long-press position 7 with a grey icon and
            // products.get(7), number 100 with key Command + F, is added.
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Tag and image change together so a later long press on this row reads the new state
            // without rebuilding the list.
            imgFav.setTag("red");
            imgFav.setImageResource(R.drawable.heart_red);
        }else {
            // Removes the entry at this position; the tag then goes back to grey so the next long
            // press on the row adds it again.
            sharedPreference.removeFavorite(activity, products.get(position));
            imgFav.setTag("grey");
            imgFav.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Returning false does not consume the long press, so the list may carry on with its
        // default handling, such as a registered context menu.
        return false;
    }


}
