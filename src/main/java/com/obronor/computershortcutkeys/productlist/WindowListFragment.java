/*
 * Shows a fixed list of Windows keyboard shortcuts and shortcut tips in a list view. A long press
 * on a row toggles that row as a favourite. The fragment lifecycle sets the order: onCreate keeps
 * the host activity and a SharedPreference helper, then onCreateView inflates the layout, builds
 * the list and binds it to a ProductListAdapter. The long-press handler uses the pressed row's
 * position to pick the matching Product from that same list. It uses the heart image's "grey" or
 * "red" tag to decide whether to add or remove the Product. Then it flips the tag and image and
 * shows a confirming toast.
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
 * Acts as its own long-click listener, so the handler reads products, activity and
 * sharedPreference straight from the fragment's fields.
 */
public class WindowListFragment extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Set once from getActivity in onCreate. It serves as the Context for the adapter, the
     * SharedPreference calls, the toasts and the string lookups.
     */
    Activity activity;
    /**
     * Replaced with a new list each time the view is created. Positions reported by the list view
     * therefore always refer to the list held by the current adapter, which is also the one the
     * handler indexes.
     */
    List<Product> products;
    /**
     * Kept as a field, but it is only created and handed to the list view in onCreateView.
     */
    ProductListAdapter productListAdapter;
    /**
     * Filled by findViewsById; it is null until onCreateView has run.
     */
    ListView productListView;
    /**
     * Created in onCreate, so it is in place before any long press can reach onItemLongClick.
     */
    SharedPreference sharedPreference;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here. If the fragment were not attached at this point, every later use of
        // activity would see null.
        activity = getActivity();
        // A plain new instance, with no context passed. The context is supplied instead on each
        // addFavorite or removeFavorite call.
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment manager places the
        // returned view into the container itself.
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Must come before setAdapter, which is called on the productListView field this step
        // assigns.
        findViewsById(view);

        // Fills products before the adapter is built, so the adapter never receives a null list.
        // It also runs again whenever the view is recreated, giving a fresh list.
        setProducts();

        // The adapter gets the activity, the freshly built list, and the literal string "true" as
        // its third argument.
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        // Wires only long presses to this fragment; taps are not handled here.
        productListView.setOnItemLongClickListener(this);


        return view;


    }



    /**
     * Builds 92 entries with ids 1 through 92 in ascending order, which is also the display order.
     * These ids do not overlap the 1551 to 1616 range used by the Visual Studio list. Every entry
     * carries the category "Windows", and long descriptions are joined from string pieces that end
     * in "\n", so the breaks sit inside the text.
     */
    private void setProducts() {

        products = new ArrayList<>();
        products.add(new Product(1,"Ctrl + A","Select all items","Windows"));
        products.add(new Product(2,"Ctrl + C   (or Ctrl + Insert)","Copy the selected item","Windows"));
        products.add(new Product(3,"Ctrl + X   (or Shift + Delete)","Cut the selected item","Windows"));
        products.add(new Product(4,"Ctrl + V   (or Shift + Insert)","Paste the selected item","Windows"));
        // The "\n" at the end of the first piece sits inside the text, so the description holds a
        // line break between the two parts.
        products.add(new Product(5,"Delete   (or Ctrl + D)","Delete the selected item and move it\n" +
                "to the Recycle Bin","Windows"));
        products.add(new Product(6,"Shift + Delete","Delete the selected item without\n" +
                "moving it to the Recycle Bin","Windows"));
        products.add(new Product(7,"Ctrl + S","Save current document file","Windows"));
        products.add(new Product(8,"Ctrl + Y","Redo an action","Windows"));
        products.add(new Product(9,"Ctrl + Z","Undo an action","Windows"));
        products.add(new Product(10,"Ctrl + P","Print the current page or document","Windows"));
        products.add(new Product(11,"Ctrl + Shift + Esc","Open Task Manager","Windows"));
        products.add(new Product(12,"F2","Rename the selected item","Windows"));
        products.add(new Product(13,"F5","Refresh the active window","Windows"));
        products.add(new Product(14,"Win key   (or Ctrl + Esc)","Open or close the Start menu\n" +
                "(use the arrow keys to select an item)","Windows"));
        products.add(new Product(15,"Win + E","Opens Explorer","Windows"));
        products.add(new Product(16,"Win + M","Minimize all windows","Windows"));
        products.add(new Product(17,"Win + R","Opens the Run menu","Windows"));
        products.add(new Product(18,"Win + D","Display or Hide the Desktop","Windows"));
        products.add(new Product(19,"Win + space","Preview the desktop","Windows"));
        products.add(new Product(20,"Win + L","Lock your computer or switch users","Windows"));
        products.add(new Product(21,"Alt + Tab","Switch between open programs","Windows"));
        products.add(new Product(22,"Ctrl + Alt + Tab","Use the arrow keys to switch between\n" +
                "open items","Windows"));
        products.add(new Product(23,"Win + Tab","Cycle through programs on the taskbar\n" +
                "by using Aero Flip 3-D","Windows"));
        products.add(new Product(24,"Ctrl + Win + Tab","Use the arrow keys to cycle through\n" +
                "programs on the taskbar by using\n" +
                "Aero Flip 3-D","Windows"));
        products.add(new Product(25,"Alt + Esc","Cycle through items in the order in\n" +
                "which they were opened","Windows"));
        products.add(new Product(26,"Ctrl + Shift + N","Create a new folder","Windows"));
        products.add(new Product(27,"Ctrl + N","Create a new or blank document in\n" +
                "some software programs","Windows"));
        products.add(new Product(28,"Alt + F4","Close active application or close\n" +
                "current window","Windows"));
        products.add(new Product(29,"Ctrl + W","Close the current Window","Windows"));
        products.add(new Product(30,"Ctrl + F4","Close the active document (in programs\n" +
                "that allow you to have multiple\n" +
                "documents open simultaneously)","Windows"));
        // This entry's description is built from five concatenated pieces, giving four embedded
        // line breaks in the stored text.
        products.add(new Product(31,"Ctrl +Alt + Delete","Open the Windows option screen for\n" +
                "locking computer, switching user, Log\n" +
                "off,Task Manager etc. in later versions\n" +
                "of Windows. Pressing Ctrl + Alt + Del\n" +
                "multiple times will reboot the computer","Windows"));
        products.add(new Product(32,"Home","Goes to beginning of current line","Windows"));
        products.add(new Product(33,"End","Goes to end of current line","Windows"));
        products.add(new Product(34,"Ctrl + Home","Goes to beginning of document","Windows"));
        products.add(new Product(35,"Ctrl + End","Goes to end of document","Windows"));
        products.add(new Product(36,"Shift + Home","Highlights from current position to\n" +
                "beginning of line","Windows"));
        products.add(new Product(37,"Shift + End","Highlights from current position to\n" +
                "end of line","Windows"));
        products.add(new Product(38,"Win + F","Opens search for files and folders","Windows"));
        products.add(new Product(39,"Win +F3","Open Search Window","Windows"));
        products.add(new Product(40,"Win + F1","Open Windows Help and Support","Windows"));
        products.add(new Product(41,"Win + Up arrow","Maximize the window","Windows"));
        products.add(new Product(42,"Win + down arrow","Minimize the window","Windows"));
        products.add(new Product(43,"Win + left arrow","Maximize the window to the left side\n" +
                "of the screen","Windows"));
        products.add(new Product(44,"Win + right arrow","Maximize the window to the right side\n" +
                "of the screen","Windows"));
        products.add(new Product(45,"Win + Plus(+)","Zoom in using Magnifier","Windows"));
        products.add(new Product(46,"Win + Minus(-)","Zoom out using Magnifier","Windows"));
        products.add(new Product(47,"Win + PrintScr","Take a picture of computer screen","Windows"));
        products.add(new Product(48,"Shift + F10","Display the shortcut menu for the\n" +
                "selected item","Windows"));
        products.add(new Product(49,"Shift + any arrow keys","Select more than one item in a window\n" +
                "or on the desktop, or select text within\n" +
                "a document","Windows"));
        products.add(new Product(50,"Alt + D","Select the address bar","Windows"));
        products.add(new Product(51,"Alt + Enter","Display properties for the selected\n" +
                "item","Windows"));
        products.add(new Product(52,"Alt + Left Arrow  or Backspace","Back","Windows"));
        products.add(new Product(53,"Alt + Right arrow","Forward","Windows"));
        products.add(new Product(54,"Alt + Up Arrow","View the parent folder","Windows"));
        products.add(new Product(55,"Alt + E","Edit options in current program","Windows"));
        products.add(new Product(56,"Alt + F","File menu options in current program",
                "Windows"));
        products.add(new Product(57,"ALT + Space","Open the shortcut menu for the active\n" +
                "window","Windows"));
        products.add(new Product(58,"F1","Display Help menu for active\n" +
                "application","Windows"));
        products.add(new Product(59,"F3","Search for a file or folder","Windows"));
        products.add(new Product(60,"F4","Display the address bar list in\n" +
                "Windows Explorer","Windows"));
        products.add(new Product(61,"F10","Activate the menu bar in the active\n" +
                "program","Windows"));
        products.add(new Product(62,"F11","Maximize or minimize the active\n" +
                "window","Windows"));
        products.add(new Product(63,"Alt + P","Display the preview pane","Windows"));
        products.add(new Product(64,"Ctrl + Right Arrow","Move the cursor to the beginning of the\n" +
                "next word","Windows"));
        products.add(new Product(65,"Ctrl + Left Arrow","Move the cursor to the beginning of the\n" +
                "previous word","Windows"));
        products.add(new Product(66,"Ctrl + Down Arrow","Move the cursor to the beginning of the\n" +
                "next paragraph","Windows"));
        products.add(new Product(67,"Ctrl + Up Arrow","Move the cursor to the beginning of the\n" +
                "previous paragraph","Windows"));
        products.add(new Product(68,"Ctrl + Mouse scroll wheel","Change the size of icons on the desktop",
                "Windows"));
        products.add(new Product(69,"Ctrl + O","Open a file in current software program","Windows"));
        products.add(new Product(70,"Ctrl + B","Change selected text to be Bold",
                "Windows"));
        products.add(new Product(71,"Ctrl + U","Change selected text to be Underlined",
                "Windows"));
        products.add(new Product(72,"Ctrl + I","Change selected text to be in Italics",
                "Windows"));
        products.add(new Product(73,"Ctrl + K","Insert hyperlink for selected text","Windows"));
        products.add(new Product(74,"Ctrl + E","Select the search box","Windows"));
        // Entries 74 and 75 carry the same description text under different keys and different
        // ids.
        products.add(new Product(75,"Ctrl + F","Select the search box","Windows"));
        products.add(new Product(76,"ctrl + shift + arrow","Select a block of text","Windows"));
        products.add(new Product(77,"Ctrl + Shift + E","Display all folders above the selected\n" +
                "folder","Windows"));
        products.add(new Product(78,"Ctrl + Win + F","Find Computers","Windows"));
        products.add(new Product(79,"Win + P","Choose a presentation display mode",
                "Windows"));
        products.add(new Product(80,"Win + U","Open Ease of Access Center",
                "Windows"));
        products.add(new Product(81,"Win + X","Open Windows Mobility Center",
                "Windows"));
        products.add(new Product(82,"Win + Alt + Enter","Open Windows Media Center",
                "Windows"));
        products.add(new Product(83,"Tab","Move forward through options",
                "Windows"));
        products.add(new Product(84,"Right arrow","Display the current selection (if it's\n" +
                "collapsed), or select the first subfolder",
                "Windows"));
        products.add(new Product(85,"Left arrow","Collapse the current selection (if it's\n" +
                "expanded), or select the folder that\n" +
                "the folder was in","Windows"));
        // From here on, some entries put an action or a key-holding instruction in the key field
        // rather than a key combination. They are stored the same way and can be favourited like
        // any other row.
        products.add(new Product(86,"To copy a file","Press and hold down the ctrl key while\n" +
                "you drag the file to another folder","Windows"));
        products.add(new Product(87,"To create a shortcut","Press and hold down ctrl+shift while\n" +
                "you drag a file to the desktop or a\n" +
                "folder","Windows"));
        products.add(new Product(88,"Press Shift five times","Switch Sticky Keys on and off",
                "Windows"));
        products.add(new Product(89,"Right Shift for eight seconds","Turn Filter Keys on and off",
                "Windows"));
        products.add(new Product(90,"Left alt + left shift + Num Lock","Switch Mouse Keys on and off",
                "Windows"));
        products.add(new Product(91,"Left alt +left shift + printscr","Switch high contrast on and off",
                "Windows"));
        products.add(new Product(92,"Hold num lock for five second","switch toggle keys on and off",
                "Windows"));

    }

    /**
     * Searches only within the view passed in, so it must be given the just-inflated fragment
     * layout.
     */
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // Looks up the heart image inside the pressed row view, so only that row's icon and tag
        // are read and changed. Its tag must be non-null here, because toString is called on it.
        ImageView imgBtnFavorite = view.findViewById(R.id.imgbtn_favorite);
        // Compared ignoring case, so "Grey" also counts as not favourited. For example, a long
        // press at position 0 picks products.get(0), which is id 1 "Ctrl + A". With the tag
        // "grey", it goes to addFavorite, the tag becomes "red" and the red heart is shown. A
        // later press on that row finds "red" and takes the else branch.
        if(imgBtnFavorite.getTag().toString().equalsIgnoreCase("grey"))
        {
            // Position maps directly to an index in products because the adapter was built from
            // this exact list, in this order.
            sharedPreference.addFavorite(activity,products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Updating the tag here is what makes the next long press on this row take the removal
            // branch.
            imgBtnFavorite.setTag("red");
            imgBtnFavorite.setImageResource(R.drawable.heart_red);


        } else {
            // Reached for any tag that is not "grey", ignoring case, so "red" and any other value
            // both remove the entry.
            sharedPreference.removeFavorite(activity,products.get(position));
            // Resetting to "grey" lets the next long press on the same row add it again, so
            // repeated presses alternate between add and remove.
            imgBtnFavorite.setTag("grey");
            imgBtnFavorite.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }

        // Returning false leaves the long press unconsumed, so the list view's own long-press
        // handling can still follow.
        return false;
    }
}
