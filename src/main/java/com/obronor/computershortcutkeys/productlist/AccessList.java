/*
 * Shows a fixed list of MS Access keyboard shortcuts in a ListView and lets the user mark or
 * unmark each entry as a favourite with a long press. onCreate caches the host activity and a
 * SharedPreference helper, then onCreateView inflates the layout, finds the list, rebuilds the
 * shortcut list and hands that same list to a ProductListAdapter. The long-press handler reads the
 * heart icon's tag in the pressed row to decide whether to add or remove the matching entry
 * through SharedPreference. It then flips the tag and image so the row shows the new state.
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

public class AccessList extends Fragment implements AdapterView.OnItemLongClickListener {

    ListView productListView;
    ProductListAdapter productListAdapter;
    /**
     * Rebuilt on every onCreateView; the long-press handler indexes it by row position, so it must
     * be the very list, in the same order, that the adapter displays.
     */
    List<Product> products;

    /**
     * Captured in onCreate, which the fragment lifecycle runs before onCreateView, so it is
     * already set when the adapter, the toasts and the favourite calls use it.
     */
    Activity activity;
    SharedPreference sharedPreference;

    /**
     * Kept public and argument-free because the framework re-creates fragments through this
     * constructor when it restores them.
     */
    public AccessList() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_product_list, container, false);
        findViewsById(v);
        setProducts();
        // setProducts has to run before this line, since the adapter receives the list reference
        // built there.
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        productListView.setOnItemLongClickListener(this);
        return v;
    }

    private void setProducts(){
        // A fresh list on each call, so re-creating the view does not append the entries a second
        // time.
        products = new ArrayList<>();
        // Numbers run from 584 to 627 in order, 44 entries, each labelled MS Access; the \n inside
        // a description fixes where the displayed text breaks.
        products.add(new Product(584,"Ctrl + F","Open the Find tab in the Find and\nReplace dialog box","MS Access"));
        products.add(new Product(585,"Ctrl + H","Open the Replace tab in the Find and\nReplace dialog box","MS Access"));
        products.add(new Product(586,"Ctrl + P","Open the Print dialog box","MS Access"));
        products.add(new Product(587,"Ctrl + N","Open a new database","MS Access"));
        products.add(new Product(588,"Ctrl + W (or Ctrl+F4)","Close the active database window","MS Access"));
        products.add(new Product(589,"Ctrl + C","Copy the selected items","MS Access"));
        products.add(new Product(590,"Ctrl + X","Cut selected items","MS Access"));
        products.add(new Product(591,"Ctrl + V","Paste","MS Access"));
        products.add(new Product(592,"Ctrl + Z","Undo","MS Access"));
        products.add(new Product(593,"Ctrl + S (or Shift+F12)","Save a database object","MS Access"));
        products.add(new Product(594,"Ctrl + F1","Expand or collapse the ribbon","MS Access"));
        products.add(new Product(595,"Ctrl + semicolon (;)","Insert the current date","MS Access"));
        products.add(new Product(596,"Ctrl +  Colon (:)","Insert the current time","MS Access"));
        products.add(new Product(597,"Ctrl + O","Open an existing database","MS Access"));
        products.add(new Product(598,"Ctrl  + -","Delete current record","MS Access"));
        products.add(new Product(599,"Alt + H","Open the Home tab","MS Access"));
        products.add(new Product(600,"Alt + F","Open the File page","MS Access"));
        products.add(new Product(601,"Alt + C","Open the Create tab","MS Access"));
        products.add(new Product(602,"Alt + X","Open the External Data tab","MS Access"));
        products.add(new Product(603,"Alt + F4","Exit Access","MS Access"));
        products.add(new Product(604,"Alt + F11","Switch between the Visual Basic Editor\nand the previous active window","MS Access"));
        products.add(new Product(605,"Alt + Spacebar","Show the program icon menu","MS Access"));
        products.add(new Product(606,"Shift + F2","Open the Zoom box","MS Access"));
        products.add(new Product(607,"Shift + F10","Display the shortcut menu for the\nselected item","MS Access"));
        products.add(new Product(608,"F1","Open the Help window","MS Access"));
        products.add(new Product(609,"F7","Check spelling","MS Access"));
        products.add(new Product(610,"F12","Open the Save As dialog box","MS Access"));
        products.add(new Product(611,"F11","Show or hide the Navigation Pane","MS Access"));
        products.add(new Product(612,"F2","Switch between Edit mode","MS Access"));
        products.add(new Product(613,"Shift +  Right arrow","Extends selection one character to\nthe right","MS Access"));
        products.add(new Product(614,"Shift  + Left arrow","Extends selection one character to\nthe left","MS Access"));
        products.add(new Product(615,"Ctrl + Shift + Right arrow","Extends selection one word to the right","MS Access"));
        products.add(new Product(616,"Ctrl + Shift + Left arrow","Extends selection one word to the left","MS Access"));
        products.add(new Product(617,"Right arrow","Move one character to the right","MS Access"));
        products.add(new Product(618,"Left arrow","Move one character to the left","MS Access"));
        products.add(new Product(619,"End","Move to the end of the field, in a\nsingle-line field","MS Access"));
        products.add(new Product(620,"Home","Move to the beginning of the field, in a\nsingle-line field","MS Access"));
        products.add(new Product(621,"Ctrl + End","Move to the bottom of the selected\ngallery list","MS Access"));
        products.add(new Product(622,"Ctrl + Home","Move to the top of the selected\ngallery list","MS Access"));
        products.add(new Product(623,"Esc","Cancel Print Preview or Layout Preview","MS Access"));
        products.add(new Product(624,"Tab","Move to the next field in a Datasheet\nview","MS Access"));
        products.add(new Product(625,"Shift + Tab","Move to the previous field in a Datasheet\nview","MS Access"));
        products.add(new Product(626,"Ctrl + Plus (+)","Add a new record in Datasheet view or\nForm view","MS Access"));
        products.add(new Product(627,"Alt or F10","Select the active tab of the ribbon and\nactivate Key Tips","MS Access"));
    }

    private void findViewsById(View v) {
        productListView = v.findViewById(R.id.list_product);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ImageView imgFavorite = view.findViewById(R.id.imgbtn_favorite);
        // The tag holds the row's favourite state: only "grey", in any letter case, adds the
        // entry, and any other tag such as "red" takes the removal branch. For example, a long
        // press on row 2 while its tag is "grey" stores the Ctrl + P entry and turns the heart
        // red.
        if (imgFavorite.getTag().toString().equalsIgnoreCase("grey")) {
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // The tag is updated together with the image so the next long press on this row takes
            // the opposite branch.
            imgFavorite.setTag("red");
            imgFavorite.setImageResource(R.drawable.heart_red);
        }else {
            sharedPreference.removeFavorite(activity, products.get(position));
            imgFavorite.setTag("grey");
            imgFavorite.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Returning false reports the long press as not consumed, so the list view may still go on
        // to its default long-press handling.
        return false;
    }
}
