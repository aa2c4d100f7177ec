/*
 * Shows a fixed list of Dreamweaver keyboard shortcuts inside a fragment and lets a long press
 * mark or unmark one as a favourite. onCreate keeps the host activity and a SharedPreference
 * helper. onCreateView then inflates the layout, finds the list view, fills products and hands
 * that list to a ProductListAdapter, registering the fragment itself as the long-press listener.
 * onItemLongClick reads the heart icon's tag on the pressed row to choose between adding and
 * removing the matching product through SharedPreference, then flips the tag and image. The
 * products list is shared by the adapter and the long-press handler, so it must be filled before
 * the adapter is built.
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
 * In this class, we retrieve all products of particular clients, using Product class
 * and set them into product list view using ProductListAdapter class
 */

public class DreamWeaverList extends Fragment implements AdapterView.OnItemLongClickListener {
    /**
     * Rebuilt on every onCreateView, so it always wraps the products list created in that same
     * call.
     */
    ProductListAdapter productListAdapter;
    /**
     * Row positions from the list view are used as indexes into this list, so its order must match
     * the order the adapter shows.
     */
    List<Product> products;
    ListView productListView;
    /**
     * Captured once in onCreate, while the fragment is attached, and used afterwards as the
     * context for the adapter, SharedPreference calls and toasts.
     */
    Activity activity;
    /**
     * Created once per fragment instance and reused for every add and remove of a favourite.
     */
    SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() gives the host only while the fragment is attached; keeping it here lets
        // later callbacks use it without asking again.
        activity = getActivity();
        sharedPreference = new SharedPreference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it a second time.
        View view= inflater.inflate(R.layout.fragment_product_list,container,false);

        // Must run before setAdapter below, since productListView stays null until the view has
        // been looked up.
        findViewsById(view);

        // Runs on every view creation, so returning to this fragment builds a fresh list instead
        // of keeping the old one.
        setProducts();                                                                              //call function to set all products details

        // The flag is passed as the string "true" rather than a boolean; the adapter receives the
        // same list object the long-press handler later indexes.
        productListAdapter = new ProductListAdapter(activity, products ,"true");               //get list view adapter
        productListView.setAdapter(productListAdapter);                                             //set view adapter in list view
        // Without this registration long presses on rows would never reach onItemLongClick.
        productListView.setOnItemLongClickListener(this);
        return view;
    }

    /**
     * Builds 99 entries, numbered 1163 to 1261 in order, each from a number, a key text, an action
     * text and the group label "Dreamweaver"; list order is display order and also the index used
     * on long press.
     */
    private void setProducts() {
        products = new ArrayList<>();
        products.add(new Product(1163,"Ctrl + Spacebar","Show code hints","Dreamweaver"));
        products.add(new Product(1164,"Ctrl + ]","Select Child","Dreamweaver"));
        products.add(new Product(1165,"Ctrl + [","Select Parent Tag","Dreamweaver"));
        products.add(new Product(1166,"Ctrl + G","Go to Line","Dreamweaver"));
        products.add(new Product(1167,"Ctrl + Shift + C","Collapse Selection","Dreamweaver"));
        products.add(new Product(1168,"Ctrl + Alt + C","Collapse Outside Selection","Dreamweaver"));
        products.add(new Product(1169,"Ctrl + Shift + E","Expand Selection","Dreamweaver"));
        products.add(new Product(1170,"Ctrl + Shift + J","Collapse Full Tag","Dreamweaver"));
        products.add(new Product(1171,"Ctrl + Alt + J","Collapse Outside Full Tag","Dreamweaver"));
        products.add(new Product(1172,"Ctrl + Alt + E","Expand All","Dreamweaver"));
        products.add(new Product(1173,"Ctrl + Shift + >","Indent Code","Dreamweaver"));
        products.add(new Product(1174,"Ctrl + Shift + <","Outdent Code","Dreamweaver"));
        products.add(new Product(1175,"Shift + F7","Spell Check","Dreamweaver"));
        products.add(new Product(1176,"Ctrl + E","Quick Edit","Dreamweaver"));
        products.add(new Product(1177,"Ctrl + K","Quick Doc","Dreamweaver"));
        products.add(new Product(1178,"Ctrl + Shift + Enter","Open/Add Line Above","Dreamweaver"));
        products.add(new Product(1179,"Ctrl + Shift + Spacebar","Non-Breaking Space","Dreamweaver"));
        products.add(new Product(1180,"Ctrl + Alt + N","Code Navigator","Dreamweaver"));
        products.add(new Product(1181,"Ctrl + W","Close Window","Dreamweaver"));
        products.add(new Product(1182,"Ctrl + Q","Quit Application","Dreamweaver"));
        products.add(new Product(1183,"Ctrl + T","Quick Tag Editor","Dreamweaver"));
        products.add(new Product(1184,"Ctrl + Shift + N","New File","Dreamweaver"));
        products.add(new Product(1185,"Ctrl + Alt + Shift + N","New Folder","Dreamweaver"));
        products.add(new Product(1186,"Ctrl + Tab","Next Document","Dreamweaver"));
        products.add(new Product(1187,"Ctrl + Shift + Tab","Previous Document","Dreamweaver"));
        products.add(new Product(1188,"Ctrl + F","Find in Current Document","Dreamweaver"));
        products.add(new Product(1189,"Ctrl + Shift + F","Find and Replace in Files","Dreamweaver"));
        products.add(new Product(1190,"Ctrl + H","Replace in Current Document","Dreamweaver"));
        products.add(new Product(1191,"F3","Find Next","Dreamweaver"));
        products.add(new Product(1192,"Shift + F3","Find Previous","Dreamweaver"));
        products.add(new Product(1193,"Ctrl + Shift + F3","Find All and Select","Dreamweaver"));
        products.add(new Product(1194,"Ctrl + R","Add Next Match to Selection","Dreamweaver"));
        products.add(new Product(1195,"Ctrl + Alt + R","Skip and Add Next Match to Selection","Dreamweaver"));
        products.add(new Product(1196,"Ctrl + Alt + I","Insert Image","Dreamweaver"));
        products.add(new Product(1197,"Ctrl + Alt + Shift + V","Insert HTML5 Video","Dreamweaver"));
        products.add(new Product(1198,"Ctrl + Alt + Shift + E","Insert Animated Composition","Dreamweaver"));
        products.add(new Product(1199,"Ctrl + Alt + F","Insert Flash SWF","Dreamweaver"));
        products.add(new Product(1200,"Ctrl + Backspace","Delete word left","Dreamweaver"));
        products.add(new Product(1201,"Ctrl + Delete","Delete word right","Dreamweaver"));
        products.add(new Product(1202,"Shift + Up Arrow","Select line up","Dreamweaver"));
        products.add(new Product(1203,"Shift + Down Arrow","Select line down","Dreamweaver"));
        products.add(new Product(1204,"Shift + Left Arrow","Character select left","Dreamweaver"));
        products.add(new Product(1205,"Shift + Right Arrow","Character select right","Dreamweaver"));
        products.add(new Product(1206,"Shift + Page Up","Select to page up","Dreamweaver"));
        products.add(new Product(1207,"Shift + Page Down","Select to page down","Dreamweaver"));
        products.add(new Product(1208,"Ctrl + Left Arrow","Move word left","Dreamweaver"));
        products.add(new Product(1209,"Ctrl + Right Arrow","Move word right","Dreamweaver"));
        products.add(new Product(1210,"Alt + Left Arrow","Move to start of current line","Dreamweaver"));
        products.add(new Product(1211,"Alt + Right Arrow","Move to end of current line","Dreamweaver"));
        products.add(new Product(1212,"Ctrl + D","Duplicate line selection","Dreamweaver"));
        products.add(new Product(1213,"Ctrl + Shift + D","Delete line (s)","Dreamweaver"));
        products.add(new Product(1214,"Ctrl + J","Jump to definition (JS files)","Dreamweaver"));
        products.add(new Product(1215,"Ctrl + Shift + Right Arrow","Select word right","Dreamweaver"));
        products.add(new Product(1216,"Ctrl + Shift + Left Arrow","Select word left","Dreamweaver"));
        products.add(new Product(1217,"Ctrl + Home","Move to top of file","Dreamweaver"));
        products.add(new Product(1218,"Ctrl + End","Move to end of file","Dreamweaver"));
        products.add(new Product(1219,"Ctrl + Shift + Home","Select to start of file","Dreamweaver"));
        products.add(new Product(1220,"Ctrl + Shift + End","Select to end of file","Dreamweaver"));
        products.add(new Product(1221,"F9","Compile CSS Preprocessors","Dreamweaver"));
        products.add(new Product(1222,"Ctrl + Alt + S","Add CSS selector","Dreamweaver"));
        products.add(new Product(1223,"Ctrl + Alt + P","Add CSS property","Dreamweaver"));
        products.add(new Product(1224,"Ctrl + ;","Show Guides","Dreamweaver"));
        products.add(new Product(1225,"Ctrl + Alt + ;","Lock Guides","Dreamweaver"));
        products.add(new Product(1226,"Ctrl + Shift + ;","Snap to Guides","Dreamweaver"));
        products.add(new Product(1227,"Ctrl + Shift + G","Guides Snap to Elements","Dreamweaver"));
        products.add(new Product(1228,"Ctrl + Alt + G","Show Grid","Dreamweaver"));
        products.add(new Product(1229,"Ctrl + Alt + Shift + G","Snap to Grid","Dreamweaver"));
        products.add(new Product(1230,"Ctrl + Alt + R","Show Rulers","Dreamweaver"));
        products.add(new Product(1231,"Ctrl + U","Preferences","Dreamweaver"));
        products.add(new Product(1232,"F4","Show Panels","Dreamweaver"));
        products.add(new Product(1233,"Shift + F4","Behaviors","Dreamweaver"));
        products.add(new Product(1234,"F10","Code Inspector","Dreamweaver"));
        products.add(new Product(1235,"Shift + F11","CSS Designer","Dreamweaver"));
        products.add(new Product(1236,"Ctrl + F3","Properties","Dreamweaver"));
        products.add(new Product(1237,"F1","Dreamweaver Online Help","Dreamweaver"));
        products.add(new Product(1238,"Ctrl + Alt + ]","Indent","Dreamweaver"));
        products.add(new Product(1239,"Ctrl + Alt + [","Outdent","Dreamweaver"));
        products.add(new Product(1240,"Ctrl + B","Bold","Dreamweaver"));
        products.add(new Product(1241,"Ctrl + I","Italic","Dreamweaver"));
        products.add(new Product(1242,"Ctrl + Shift + L","Remove Link","Dreamweaver"));
        products.add(new Product(1243,"Ctrl + =","Zoom in (Design and Live View)","Dreamweaver"));
        products.add(new Product(1244,"Ctrl + -","Zoom Out (Design and Live View)","Dreamweaver"));
        products.add(new Product(1245,"Ctrl + 0","100%","Dreamweaver"));
        products.add(new Product(1246,"Ctrl + Alt + 5","50%","Dreamweaver"));
        products.add(new Product(1247,"Ctrl + Alt + 2","200%","Dreamweaver"));
        products.add(new Product(1248,"Ctrl + Alt + 3","300%","Dreamweaver"));
        products.add(new Product(1249,"Ctrl + Alt + 0 ","Fit Selection","Dreamweaver"));
        products.add(new Product(1250,"Ctrl + Shift + 0","Fit All","Dreamweaver"));
        products.add(new Product(1251,"Ctrl + Alt + Shift + 0","Fit Width","Dreamweaver"));
        products.add(new Product(1252,"Ctrl + Plus(+)","Increase Font Size","Dreamweaver"));
        products.add(new Product(1253,"Ctrl + Minus(-)","Decrease Font Size","Dreamweaver"));
        products.add(new Product(1254,"Ctrl + Alt + T","Insert Table","Dreamweaver"));
        products.add(new Product(1255,"Ctrl + Alt + M","Merge Cells","Dreamweaver"));
        products.add(new Product(1256,"Ctrl + M","Insert Row","Dreamweaver"));
        products.add(new Product(1257,"Ctrl + Shift + A","Insert Column","Dreamweaver"));
        products.add(new Product(1258,"Ctrl + Shift + M","Delete Row","Dreamweaver"));
        products.add(new Product(1259,"Ctrl + Shift + -","Delete Column","Dreamweaver"));
        products.add(new Product(1260,"Ctrl + Shift + ]","Increase Column Span","Dreamweaver"));
        products.add(new Product(1261,"Ctrl + Shift + [","Decrease Column Span","Dreamweaver"));

    }

    /**
     * Finds the list view inside the inflated layout; it must be called with the view returned by
     * inflate, not the container.
     */
    private void findViewsById(View view) {
        productListView = view.findViewById(R.id.list_product);
    }

    /**
     * Toggles a favourite using the heart icon's tag as the current state. For example, a long
     * press on position 0 picks the product numbered 1163 ("Ctrl + Spacebar"); if its icon is
     * tagged "grey" it is added and turns red, and a second long press removes it and turns it
     * grey again.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // The icon is looked up inside the pressed row, so only that row's heart changes.
        ImageView imageView = view.findViewById(R.id.imgbtn_favorite);

        // Any tag other than "grey", in any letter case, including "red", takes the remove branch.
        if (imageView.getTag().toString().equalsIgnoreCase("grey")) {
            // position is used directly as an index into products, which lines up only while the
            // adapter shows that list in the same order.
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // The tag is updated along with the image so the next long press sees the new state.
            imageView.setTag("red");
            imageView.setImageResource(R.drawable.heart_red);
        } else {
            // Removal is passed the same Product object from the list, found by position as in the
            // add branch.
            sharedPreference.removeFavorite(activity, products.get(position));
            imageView.setTag("grey");
            imageView.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Returning false reports the long press as not consumed, so the list view may go on with
        // its own long-press handling, such as showing a context menu.
        return false;
    }
}
