/*
 * Shows a fixed list of keyboard shortcuts, all tagged with the category string "PhotoShop", in a
 * ListView, and lets the user mark or unmark a row as a favorite with a long press. onCreate
 * captures the host activity and a SharedPreference helper. onCreateView then inflates the layout,
 * builds the Product list, wraps it in a ProductListAdapter and registers this fragment as the
 * long-click listener. The same products list feeds both the adapter and the long-click handler,
 * so a row's position indexes straight into it. A row's favorite state is read from and written to
 * the tag of its heart icon, while the add or remove is handed to SharedPreference.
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
 * The fragment is its own long-click listener, so onItemLongClick below runs for every row of
 * productListView once onCreateView has registered it.
 */
public class PhotoShopList extends Fragment implements AdapterView.OnItemLongClickListener {
    /**
     * Built in onCreateView from the products list, so it stays null until the view has been
     * created.
     */
    ProductListAdapter productListAdapter;
    ListView productListView;
    /**
     * Rebuilt by setProducts on each onCreateView; the adapter and onItemLongClick share this one
     * list, which keeps row positions and list indexes aligned.
     */
    List<Product> products;
    /**
     * Captured in onCreate and used later as the context for the adapter, the favorites calls,
     * toasts and string lookups.
     */
    Activity activity;
    SharedPreference sharedPreference;


    /**
     * Runs before onCreateView, so activity and sharedPreference are already set when the view and
     * long-click handler need them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    /**
     * The order matters: the ListView must be looked up before the adapter is attached, and the
     * products must exist before the adapter is built from them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Without this call productListView would still be null when setAdapter runs below.
        findViewsById(view);
        // Called each time the view is created, so a recreated view gets a new list rather than
        // appending to the old one.
        setProducts();
        // The third argument is passed as the string literal "true" exactly as the adapter's
        // constructor receives it.
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        // Registering here, after the adapter is set, means long presses are only handled once
        // rows exist.
        productListView.setOnItemLongClickListener(this);

        return view;
    }

    /**
     * Each Product is built from an id, the shortcut text, a description and the category
     * "PhotoShop". The ids run consecutively from 757 to 869, giving 113 entries, and list order
     * is display order. For example, position 0 is id 757 "Ctrl + N" and position 112 is id 869.
     */
    private void setProducts() {
        products = new ArrayList<>();
        products.add(new Product(757, "Ctrl + N", "New File", "PhotoShop"));
        products.add(new Product(758, "Ctrl + O", "Open File", "PhotoShop"));
        products.add(new Product(759, "Ctrl + S", "Save", "PhotoShop"));
        products.add(new Product(760, "Ctrl + W", "Close", "PhotoShop"));
        products.add(new Product(761, "Alt + Ctrl + W", "Close all", "PhotoShop"));
        products.add(new Product(762, "Shift + Ctrl + S", "Save As", "PhotoShop"));
        products.add(new Product(763, "Ctrl + Alt + Shift + O", "Open As", "PhotoShop"));
        products.add(new Product(764, "Alt + Shift + Ctrl + S", "Save For Web", "PhotoShop"));
        products.add(new Product(765, "Ctrl + T", "Transform", "PhotoShop"));
        products.add(new Product(766, "[", "Decrease Brush Size", "PhotoShop"));
        products.add(new Product(767, "]", "Increase Brush Size", "PhotoShop"));
        products.add(new Product(768, "Shift + [", "Decrease Brush Softness", "PhotoShop"));
        products.add(new Product(769, "Shift + ]", "Increase Brush Softness", "PhotoShop"));
        products.add(new Product(770, "{", "Decrease Brush Hardness", "PhotoShop"));
        products.add(new Product(771, "}", "Increase Brush Hardness", "PhotoShop"));
        products.add(new Product(772, "F1", "Adobe Help", "PhotoShop"));
        products.add(new Product(773, "F5", "Brush Setting Tools", "PhotoShop"));
        products.add(new Product(774, "F6", "Color Tools", "PhotoShop"));
        products.add(new Product(775, "F7", "Open Hide Layer Panel", "PhotoShop"));
        products.add(new Product(776, "F8", "Info Tools", "PhotoShop"));
        products.add(new Product(777, "F12", "Revert", "PhotoShop"));
        products.add(new Product(778, "Alt + Shift + Ctrl + I", "File Info", "PhotoShop"));
        products.add(new Product(779, "Ctrl + P", "Print", "PhotoShop"));
        products.add(new Product(780, "Shift + Ctrl + F", "Fade", "PhotoShop"));
        products.add(new Product(781, "Ctrl + C", "Copy", "PhotoShop"));
        products.add(new Product(782, "Ctrl + X", "Cut", "PhotoShop"));
        products.add(new Product(783, "Ctrl + V", "Paste", "PhotoShop"));
        products.add(new Product(784, "Ctrl + Shift + C", "Copy Merged", "PhotoShop"));
        products.add(new Product(785, "Ctrl +  Shift + V", "Paste In Place", "PhotoShop"));
        products.add(new Product(786, "Alt + Shift + Ctrl + V", "Paste into", "PhotoShop"));
        products.add(new Product(787, "Alt + Shift + Ctrl + P", "Print One Copy", "PhotoShop"));
        products.add(new Product(788, "Ctrl + Q", "Exit", "PhotoShop"));
        products.add(new Product(789, "Ctrl + Z", "Undo", "PhotoShop"));
        products.add(new Product(790, "Shift + Ctrl + Z", "Step Forward", "PhotoShop"));
        products.add(new Product(791, "Alt + Ctrl + Z", "Step Backward", "PhotoShop"));
        products.add(new Product(792, "Shift + F5", "Fill", "PhotoShop"));
        products.add(new Product(793, "Alt + Shift + Ctrl + C", "Content Aware", "PhotoShop"));
        products.add(new Product(794, "Alt + Shift + Ctrl + M ", "Menus", "PhotoShop"));
        products.add(new Product(795, "Ctrl + K", "General Settings", "PhotoShop"));
        products.add(new Product(796, "Ctrl + L ", "Level", "PhotoShop"));
        products.add(new Product(797, "Ctrl + M", "Curve", "PhotoShop"));
        products.add(new Product(798, "Ctrl + U", "Hue Saturation", "PhotoShop"));
        products.add(new Product(799, "Ctrl +  B", "Color Balance", "PhotoShop"));
        products.add(new Product(800, "Alt + Shift + Ctrl + B", "Black & White", "PhotoShop"));
        products.add(new Product(801, "Ctrl + I", "Invert", "PhotoShop"));
        products.add(new Product(802, "Alt + Ctrl + C", "Canvas Size", "PhotoShop"));
        products.add(new Product(803, "Shift + Ctrl + L", "Auto Tune", "PhotoShop"));
        products.add(new Product(804, "Alt + Shift + Ctrl + L", "Auto Contrast", "PhotoShop"));
        products.add(new Product(805, "Shift + Ctrl + B", "Auto Color", "PhotoShop"));
        products.add(new Product(806, "Alt + Ctrl + I", "Image Size", "PhotoShop"));
        products.add(new Product(807, "Ctrl + Shift + N", "New Layer", "PhotoShop"));
        products.add(new Product(808, "Ctrl + Alt + Shift + N", "New layer no dialog", "PhotoShop"));
        products.add(new Product(809, "Ctrl + J", "Layer via Copy", "PhotoShop"));
        products.add(new Product(810, "Shift + Ctrl + J", "Layer via Cut", "PhotoShop"));
        products.add(new Product(811, "Alt + Ctrl + G ", "Create Clipping Mask", "PhotoShop"));
        products.add(new Product(812, "Ctrl + G", "Group Layer", "PhotoShop"));
        products.add(new Product(813, "Shift + Ctrl + G ", "Ungroup Layer", "PhotoShop"));
        products.add(new Product(814, "Ctrl + E", "Merged Layer", "PhotoShop"));
        products.add(new Product(815, "Shift + Ctrl + E", "Merged Visible", "PhotoShop"));
        products.add(new Product(816, "Ctrl + A", "Select All", "PhotoShop"));
        products.add(new Product(817, "Ctrl + D", "Deselect", "PhotoShop"));
        products.add(new Product(818, "Shift + Ctrl + D", "Reselect", "PhotoShop"));
        products.add(new Product(819, "Shift + Ctrl + I", "Inverse", "PhotoShop"));
        products.add(new Product(820, "Alt + Ctrl + A", "All Layer", "PhotoShop"));
        products.add(new Product(821, "Alt + Shift + Ctrl + F", "Find Layers", "PhotoShop"));
        products.add(new Product(822, "Alt + Ctrl + R", "Refine Mask", "PhotoShop"));
        products.add(new Product(823, "Ctrl + F", "Last Filter", "PhotoShop"));
        products.add(new Product(824, "Shift + Ctrl + A", "Adaptive Wide Angels", "PhotoShop"));
        products.add(new Product(825, "Shift + Ctrl + X", "Liquefy", "PhotoShop"));
        products.add(new Product(826, "Alt + Ctrl + V", "Vanishing Point", "PhotoShop"));
        products.add(new Product(827, "Ctrl + Y", "Proof Color", "PhotoShop"));
        products.add(new Product(828, "Shift + Ctrl + Y", "Gamut Warring", "PhotoShop"));
        products.add(new Product(829, "Ctrl + Plus(+)", "Zoom In", "PhotoShop"));
        products.add(new Product(830, "Ctrl + Minus(-)", "Zoom out", "PhotoShop"));
        // The shortcut text "Ctrl + O" also appears at id 758, and "Ctrl + H" appears at both 854
        // and 859. Each entry still has its own id and its own list position.
        products.add(new Product(831, "Ctrl + O", "Fit On Screen", "PhotoShop"));
        products.add(new Product(832, "Ctrl + 1", "Actual Pixel", "PhotoShop"));
        products.add(new Product(833, "A", "Direct Selection Tool", "PhotoShop"));
        products.add(new Product(834, "B", "Brush Tool", "PhotoShop"));
        products.add(new Product(835, "C", "Crop Tool", "PhotoShop"));
        products.add(new Product(836, "D", "Default Color", "PhotoShop"));
        products.add(new Product(837, "E", "Eraser Tool", "PhotoShop"));
        products.add(new Product(838, "F", "Change Screen Mode", "PhotoShop"));
        products.add(new Product(839, "G", "Gradient Tool", "PhotoShop"));
        products.add(new Product(840, "H", "Hand Tool", "PhotoShop"));
        products.add(new Product(841, "I", "Eye Dropper Tool", "PhotoShop"));
        products.add(new Product(842, "J", "Spot Healing Brush Tool", "PhotoShop"));
        products.add(new Product(843, "M", "Selection Tool", "PhotoShop"));
        products.add(new Product(844, "P", "Paint Tool", "PhotoShop"));
        products.add(new Product(845, "Q", "Quick Mask", "PhotoShop"));
        products.add(new Product(846, "S", "Clone Stamp Tool", "PhotoShop"));
        products.add(new Product(847, "T", "Text Tool", "PhotoShop"));
        products.add(new Product(848, "U", "Rectangle a Tool", "PhotoShop"));
        products.add(new Product(849, "V", "Move Tool", "PhotoShop"));
        products.add(new Product(850, "W", "Magic Wand Tool", "PhotoShop"));
        products.add(new Product(851, "X", "Switch Colors", "PhotoShop"));
        products.add(new Product(852, "Y", "History Brush Tool", "PhotoShop"));
        products.add(new Product(853, "Z", "Zoom Tool", "PhotoShop"));
        products.add(new Product(854, "Ctrl + H", "Extras", "PhotoShop"));
        products.add(new Product(855, "Ctrl + ’", "Grid", "PhotoShop"));
        products.add(new Product(856, "Ctrl + ;", "Snap", "PhotoShop"));
        products.add(new Product(857, "Alt + Ctrl + ;", "Look Guide", "PhotoShop"));
        products.add(new Product(858, "Alt + F9", "Action", "PhotoShop"));
        products.add(new Product(859, "Ctrl + H", "Hide selection Lines", "PhotoShop"));
        products.add(new Product(860, "Shift + Ctrl  + P", "Page Setup", "PhotoShop"));
        products.add(new Product(861, "Tab", "Hide/ show Palettes", "PhotoShop"));
        products.add(new Product(862, "Ctrl + Tab", "Next Point on Curves Adjustment", "PhotoShop"));
        products.add(new Product(863, "Ctrl + Alt + Shift +K", "show keyboard Commands", "PhotoShop"));
        products.add(new Product(864, "Ctrl + Alt + Shift + E", "Stamp Visible", "PhotoShop"));
        products.add(new Product(865, "Shift + click Mask", "Enable/ disable Layer mask", "PhotoShop"));
        products.add(new Product(866, "Alt + Click Mask", "Toggle mask Visibility", "PhotoShop"));
        products.add(new Product(867, "Ctrl + Click Mask", "Load mask as selection", "PhotoShop"));
        products.add(new Product(868, "Ctrl + ]", "New layer via copy", "PhotoShop"));
        products.add(new Product(869, "Ctrl + Shift + E", "Merge Visible", "PhotoShop"));

    }

    /**
     * Resolves the ListView inside the freshly inflated layout rather than the activity, so it
     * finds the fragment's own list.
     */
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    /**
     * Toggles the favorite state of the pressed row. The current state comes from the heart icon's
     * tag: "grey" in any letter case means not yet a favorite, and every other tag value is
     * treated as a favorite.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The lookup is scoped to the pressed row's view, so it returns that row's heart icon and
        // not another row's.
        ImageView imageView = view.findViewById(R.id.imgbtn_favorite);

        // For example, a tag of "grey" or "Grey" takes the add branch, while "red" takes the
        // remove branch. The tag is turned into a string before comparing.
        if (imageView.getTag().toString().equalsIgnoreCase("grey")) {
            // position comes from the same products list the adapter was built on, so it selects
            // the Product shown in the pressed row.
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // The tag and the image are changed together, so the next long press on this row reads
            // "red" and takes the remove branch.
            imageView.setTag("red");
            imageView.setImageResource(R.drawable.heart_red);

        } else {
            // Mirrors the add branch: the Product at this position is passed for removal, then the
            // tag is set back to "grey" so the next press adds it again.
            sharedPreference.removeFavorite(activity, products.get(position));
            imageView.setTag("grey");
            imageView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();

        }
        // Returning false reports the long press as not consumed by this listener.
        return false;

    }
}
