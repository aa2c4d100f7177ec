/*
 * Shows Illustrator keyboard shortcuts as a list inside a fragment and toggles a row's favourite
 * state on long press. The lifecycle order matters: onCreate stores the activity and creates the
 * SharedPreference helper. onCreateView then inflates the shared product-list layout, fills the
 * shortcut list and binds it to the ListView through a ProductListAdapter, registering the
 * fragment as the long-press listener. The long-press handler uses a tag on each row's heart image
 * as the current favourite state. It calls addFavorite or removeFavorite with the product at the
 * pressed position, then swaps the tag and drawable and shows a toast.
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

public class IllustratorList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Filled by setProducts during onCreateView and passed as-is to the adapter. Row positions
     * from the ListView therefore map one-to-one onto indexes in this list.
     */
    List<Product> products;
    ProductListAdapter productListAdapter;
    ListView productListView;
    /**
     * Set in onCreate from getActivity(). It supplies the context for the adapter, for both
     * favourite calls and for the toast strings.
     */
    Activity activity;
    /**
     * Created once in onCreate and reused by every long press for the lifetime of this fragment
     * instance.
     */
    SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout resource as FlashList. attachToRoot is false because the
        // fragment manager adds the returned view to the container.
        View v = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Looks up the ListView first, since the adapter and listener calls below dereference
        // productListView.
        findViewsById(v);
        // Builds a fresh list each time the view is created, so a recreated view shows exactly one
        // copy of the rows.
        setProducts();
        // The adapter receives the same list object as the products field. A long press at
        // position n therefore refers to products.get(n).
        productListAdapter = new ProductListAdapter(activity, products, "true");
        productListView.setAdapter(productListAdapter);
        // Registers this fragment as the handler for long presses; onItemLongClick below does the
        // favourite toggling.
        productListView.setOnItemLongClickListener(this);
        return v;
    }

    /**
     * Holds 140 rows with ids 942 through 1081, each one greater than the last, and each labelled
     * "Illustrator". The ids continue directly from FlashList's last id of 941, so the two lists
     * share no id. Rows appear in the order added, grouped roughly as file and edit commands,
     * panel toggles, text and layer commands, selection and arrange commands, then single-key tool
     * shortcuts.
     */
    private void setProducts() {
        products = new ArrayList<>();
        // Arguments are id, key text, description and category label. Rows 942 to 968 cover
        // document, edit and help commands.
        products.add(new Product(942, "Ctrl + N", "Create a document", "Illustrator"));
        products.add(new Product(943, "Shift + Ctrl + N", "Create a document from a template", "Illustrator"));
        products.add(new Product(944, "Ctrl + O", "Open a document", "Illustrator"));
        products.add(new Product(945, "Ctrl + W", "Close the document", "Illustrator"));
        products.add(new Product(946, "Ctrl + S", "Save", "Illustrator"));
        products.add(new Product(947, "Shift + Ctrl + S", "Save As", "Illustrator"));
        products.add(new Product(948, "Alt + Ctrl + S", "Save a copy of the document", "Illustrator"));
        products.add(new Product(949, "Ctrl + Shift + Alt + S", "Open the Save For Web", "Illustrator"));
        products.add(new Product(950, "Alt + Ctrl + P", "Open the Document Setup", "Illustrator"));
        products.add(new Product(951, "Ctrl + P", "Print", "Illustrator"));
        products.add(new Product(952, "Ctrl + Q", "Exit", "Illustrator"));
        products.add(new Product(953, "Ctrl + Z", "Undo", "Illustrator"));
        products.add(new Product(954, "Ctrl + Shift + Z", "Redo", "Illustrator"));
        products.add(new Product(955, "Ctrl + X", "Cut", "Illustrator"));
        products.add(new Product(956, "Ctrl + C", "Copy", "Illustrator"));
        products.add(new Product(957, "Ctrl + F", "Paste in front", "Illustrator"));
        products.add(new Product(958, "Ctrl + B", "Paste at back", "Illustrator"));
        products.add(new Product(959, "Ctrl + V", "Paste", "Illustrator"));
        products.add(new Product(960, "Shift + Ctrl + B", "Paste in place", "Illustrator"));
        products.add(new Product(961, "Ctrl + I", "Check spelling", "Illustrator"));
        products.add(new Product(962, "Shift + Ctrl + K", "Open the Color Settings dialog box", "Illustrator"));
        products.add(new Product(963, "Shift + Ctrl + P", "Place a file in the document", "Illustrator"));
        products.add(new Product(964, "Alt + Shift + Ctrl + I", "Open the File Information dialog box", "Illustrator"));
        products.add(new Product(965, "Ctrl + F12", "Save the document as script files", "Illustrator"));
        products.add(new Product(966, "Alt + Ctrl + E", "Open the Export for screens dialog box", "Illustrator"));
        products.add(new Product(967, "F12", "Revert", "Illustrator"));
        products.add(new Product(968, "F1", "Invoke Help", "Illustrator"));
        // Rows 969 to 981 are function-key combinations that show or hide panels.
        products.add(new Product(969, "F5", "Show/hide Brushes panel", "Illustrator"));
        products.add(new Product(970, "F6", "Show/hide Color panel", "Illustrator"));
        products.add(new Product(971, "F7", "Show/hide Layers panel", "Illustrator"));
        products.add(new Product(972, "F8", "Create new symbol", "Illustrator"));
        products.add(new Product(973, "Ctrl + F8", "Show/hide Info panel", "Illustrator"));
        products.add(new Product(974, "Ctrl + F9", "Show/hide Gradient panel", "Illustrator"));
        products.add(new Product(975, "Ctrl + F10", "Show/hide Stroke panel", "Illustrator"));
        products.add(new Product(976, "Ctrl + F11", "Show/hide Attributes panel", "Illustrator"));
        products.add(new Product(977, "Shift + F5", "Show/hide Graphic Styles panel", "Illustrator"));
        products.add(new Product(978, "Shift + F7", "Show/hide Align panel", "Illustrator"));
        products.add(new Product(979, "Shift + F8", "Show/hide Transform panel", "Illustrator"));
        products.add(new Product(980, "Shift + Ctrl + F10", "Show/hide Transparency panel", "Illustrator"));
        products.add(new Product(981, "Shift + Ctrl + F11", "Show/hide Symbols panel", "Illustrator"));
        products.add(new Product(982, "Ctrl + L", "Add a layer", "Illustrator"));
        // The description contains a newline character. Wherever the text is displayed unaltered,
        // it breaks onto a second line at that point, and several later rows do the same.
        products.add(new Product(983, "Alt + Ctrl + L", "Add a layer while opening the New\nLayer dialog box", "Illustrator"));
        products.add(new Product(984, "Shift + F3", "Open Color Guide", "Illustrator"));
        products.add(new Product(985, "Ctrl + T", "Open the Character panel", "Illustrator"));
        products.add(new Product(986, "Alt + Ctrl + T", "Open the Paragraph panel", "Illustrator"));
        products.add(new Product(987, "Ctrl + Alt + Shift + F", "Highlight the font name field in the\nCharacter panel", "Illustrator"));
        // Rows 988 to 993 adjust a selected value. The same arrow keys reappear from 997 with
        // cursor-movement descriptions, as separate rows with their own ids.
        products.add(new Product(988, "Up arrow", "Increase the selected value by a small\nincrement", "Illustrator"));
        products.add(new Product(989, "Down arrow", "Decrease the selected value by a small\nincrement", "Illustrator"));
        products.add(new Product(990, "Shift + Up arrow", "Increase the selected value by a large\nincrement", "Illustrator"));
        products.add(new Product(991, "Shift + Down arrow", "Decreases the selected value by a large\nincrement", "Illustrator"));
        products.add(new Product(992, "Ctrl + Up arrow", "Increase the selected value by a\nfraction", "Illustrator"));
        products.add(new Product(993, "Ctrl + Down arrow", "Decrease the selected value by a\nfraction", "Illustrator"));
        products.add(new Product(994, "Ctrl + Alt + G", "Show/Hide gradient arrow", "Illustrator"));
        products.add(new Product(995, "Tab", "Show/Hide all panels", "Illustrator"));
        products.add(new Product(996, "Shift + Tab", "Show/Hide all panels except the Tools\npanel and Control panel", "Illustrator"));
        products.add(new Product(997, "Right Arrow", "Move one character right", "Illustrator"));
        products.add(new Product(998, "Left Arrow", "Move one character left", "Illustrator"));
        products.add(new Product(999, "Up Arrow", "Move up one line", "Illustrator"));
        products.add(new Product(1000, "Down Arrow", "Move down one line", "Illustrator"));
        products.add(new Product(1001, "Ctrl + Right Arrow", "Move one word right", "Illustrator"));
        products.add(new Product(1002, "Ctrl + Left Arrow", "Move one word left", "Illustrator"));
        products.add(new Product(1003, "Ctrl + Up Arrow", "Move up one paragraph", "Illustrator"));
        products.add(new Product(1004, "Ctrl + Down Arrow", "Move down one paragraph", "Illustrator"));
        products.add(new Product(1005, "Shift + Ctrl + Right Arrow", "Select one word right", "Illustrator"));
        products.add(new Product(1006, "Shift + Ctrl + Left Arrow", "Select one word left", "Illustrator"));
        // Rows 1007 to 1022 cover paragraph alignment, kerning, tracking and character insertion.
        products.add(new Product(1007, "Ctrl + Shift + L", "Align paragraph left", "Illustrator"));
        products.add(new Product(1008, "Ctrl + Shift + R", "Align paragraph right", "Illustrator"));
        products.add(new Product(1009, "Ctrl + Shift + C", "Align paragraph center", "Illustrator"));
        products.add(new Product(1010, "Ctrl + Shift + J", "Justify text left", "Illustrator"));
        products.add(new Product(1011, "Shift + Ctrl + F", "Justify all lines", "Illustrator"));
        products.add(new Product(1012, "Ctrl + Alt + K", "Highlight kerning", "Illustrator"));
        products.add(new Product(1013, "Ctrl + Shift + X", "Reset horizontal scale to 100%", "Illustrator"));
        products.add(new Product(1014, "Alt + Ctrl + K", "Select tracking value", "Illustrator"));
        products.add(new Product(1015, "Ctrl + Alt + Q", "Reset tracking/kerning to 0", "Illustrator"));
        products.add(new Product(1016, "Shift + Ctrl + O", "Create outlines", "Illustrator"));
        // These two rows repeat the key text and description of rows 985 and 986. They carry ids
        // 1017 and 1018, so they are distinct Product objects and appear as separate list rows.
        products.add(new Product(1017, "Ctrl + T", "Open the Character panel", "Illustrator"));
        products.add(new Product(1018, "Alt + Ctrl + T", "Open the Paragraph panel", "Illustrator"));
        products.add(new Product(1019, "Shift + Ctrl + T", "Open the Tabs panel", "Illustrator"));
        products.add(new Product(1020, "Alt + 8", "Insert bullets", "Illustrator"));
        products.add(new Product(1021, "Alt + G", "Insert copyright symbol", "Illustrator"));
        products.add(new Product(1022, "Alt + Ctrl + I", "Show hidden characters", "Illustrator"));
        // Rows 1023 to 1039 cover preferences, selection, stacking order, grouping, locking and
        // hiding.
        products.add(new Product(1023, "Ctrl + Shift + Alt + K", "Open the Keyboard Shortcuts dialog\nbox", "Illustrator"));
        products.add(new Product(1024, "Ctrl + K", "Open the Preferences dialog box", "Illustrator"));
        products.add(new Product(1025, "Ctrl + A", "Select All", "Illustrator"));
        products.add(new Product(1026, "Ctrl + Shift + A", "Deselect all", "Illustrator"));
        products.add(new Product(1027, "Ctrl + 6", "Reselect", "Illustrator"));
        products.add(new Product(1028, "Ctrl + Shift + ]", "Bring Front", "Illustrator"));
        products.add(new Product(1029, "Ctrl + shift + [", "Send to back", "Illustrator"));
        products.add(new Product(1030, "Ctrl + ]", "Bring Forward", "Illustrator"));
        products.add(new Product(1031, "Ctrl + [", "Send Backward", "Illustrator"));
        products.add(new Product(1032, "Ctrl + G", "Group", "Illustrator"));
        products.add(new Product(1033, "Ctrl + Shift + G", "Ungroup", "Illustrator"));
        products.add(new Product(1034, "Ctrl + 2", "Lock selection", "Illustrator"));
        products.add(new Product(1035, "Ctrl + Alt +2", "unlock All", "Illustrator"));
        products.add(new Product(1036, "Ctrl + 3", "Hide selection", "Illustrator"));
        products.add(new Product(1037, "Ctrl + Alt + 3", "Show All", "Illustrator"));
        products.add(new Product(1038, "Ctrl + Alt + shift + M", "Font", "Illustrator"));
        products.add(new Product(1039, "Ctrl + E", "Apply Last Filter", "Illustrator"));
        // From here to the end, most key strings are a single letter, or Shift plus a letter,
        // selecting a tool.
        products.add(new Product(1040, "Shift + O", "Artboard tool", "Illustrator"));
        products.add(new Product(1041, "V", "Selection tool", "Illustrator"));
        products.add(new Product(1042, "A", "Direct Selection tool", "Illustrator"));
        products.add(new Product(1043, "Y", "Magic Wand tool", "Illustrator"));
        products.add(new Product(1044, "Q", "Lasso tool", "Illustrator"));
        products.add(new Product(1045, "P", "Pen tool", "Illustrator"));
        products.add(new Product(1046, "Shift + ~", "Curvature tool", "Illustrator"));
        products.add(new Product(1047, "Shift + B", "Blob Brush tool", "Illustrator"));
        products.add(new Product(1048, "+(plus)", "Add Anchor Point tool", "Illustrator"));
        products.add(new Product(1049, "-(minus", "Delete Anchor Point tool", "Illustrator"));
        products.add(new Product(1050, "Shift + C", "Switch to Anchor Point tool", "Illustrator"));
        products.add(new Product(1051, "T", "Type tool", "Illustrator"));
        products.add(new Product(1052, "Shift + T", "Touch Type tool", "Illustrator"));
        // In Java source the doubled backslash is an escape for one character. The stored key text
        // is therefore a single backslash followed by "(backslash)".
        products.add(new Product(1053, "\\(backslash)", "Line Segment tool", "Illustrator"));
        products.add(new Product(1054, "M", "Rectangle tool", "Illustrator"));
        products.add(new Product(1055, "L", "Ellipse tool", "Illustrator"));
        products.add(new Product(1056, "B", "Paintbrush tool", "Illustrator"));
        products.add(new Product(1057, "N", "Pencil tool", "Illustrator"));
        products.add(new Product(1058, "Shift + N", "Shaper tool", "Illustrator"));
        products.add(new Product(1059, "R", "Rotate tool", "Illustrator"));
        products.add(new Product(1060, "O", "Reflect tool", "Illustrator"));
        products.add(new Product(1061, "S", "Scale tool", "Illustrator"));
        products.add(new Product(1062, "Shift + R", "Warp tool", "Illustrator"));
        products.add(new Product(1063, "Shift + W", "Width Tool", "Illustrator"));
        products.add(new Product(1064, "E", "Free Transform tool", "Illustrator"));
        products.add(new Product(1065, "Shift + M", "Shape Builder Tool", "Illustrator"));
        products.add(new Product(1066, "Shift + P", "Perspective Grid Tool", "Illustrator"));
        products.add(new Product(1067, "Shift + V", "Perspective Selection Tool", "Illustrator"));
        products.add(new Product(1068, "Shift + S", "Symbol Sprayer tool", "Illustrator"));
        products.add(new Product(1069, "J", "Column Graph tool", "Illustrator"));
        products.add(new Product(1070, "U", "Mesh tool", "Illustrator"));
        products.add(new Product(1071, "G", "Gradient tool", "Illustrator"));
        products.add(new Product(1072, "I", "Eyedropper tool", "Illustrator"));
        products.add(new Product(1073, "W", "Blend tool", "Illustrator"));
        products.add(new Product(1074, "K", "Live Paint Bucket tool", "Illustrator"));
        products.add(new Product(1075, "Shift + L", "Live Paint Selection tool", "Illustrator"));
        products.add(new Product(1076, "Shift + K", "Slice tool", "Illustrator"));
        products.add(new Product(1077, "Shift + E", "Eraser tool", "Illustrator"));
        products.add(new Product(1078, "C", "Scissors tool", "Illustrator"));
        products.add(new Product(1079, "H", "Hand tool", "Illustrator"));
        products.add(new Product(1080, "Z", "Zoom tool", "Illustrator"));
        // Last row, id 1081. Its key text is a phrase rather than a key combination, which the
        // list accepts since the key field is free-form text.
        products.add(new Product(1081, "Press Alt", "Switch to Smooth tool while using Blob\nBrush tool", "Illustrator"));
    }

    /**
     * The only view lookup the fragment needs; the heart icons inside rows are found per press in
     * onItemLongClick instead.
     */
    private void findViewsById(View v) {
        productListView = v.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row has its own heart image, so its tag records the state of the pressed row only.
        // The stored favourites are not consulted here.
        ImageView imgFav = view.findViewById(R.id.imgbtn_favorite);
        // Matches "grey" ignoring case. Every other tag value goes to the remove branch, so a row
        // with tag "red" is unfavourited. The tag must be present, because toString() is called on
        // it directly.
        if (imgFav.getTag().toString().equalsIgnoreCase("grey")) {
            // The product is taken from products by the adapter position, which lines up because
            // the adapter was given this exact list.
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Switching tag and drawable together keeps the icon and the branch choice in step, so
            // a second long press on the same row undoes the first.
            imgFav.setTag("red");
            imgFav.setImageResource(R.drawable.heart_red);
        } else {
            // The remove branch updates storage first, then the icon and tag, and shows its toast
            // last. The add branch above shows its toast before changing the icon.
            sharedPreference.removeFavorite(activity, products.get(position));
            imgFav.setTag("grey");
            imgFav.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Returning false tells the ListView the long press was not consumed.
        return false;
    }
}
