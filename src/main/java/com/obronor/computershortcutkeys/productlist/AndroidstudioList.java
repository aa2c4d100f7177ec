/*
 * Shows a fixed list of Android Studio keyboard shortcuts in a ListView and lets the user toggle
 * each entry as a favourite by long-pressing its row. onCreate runs first and caches the host
 * activity and a SharedPreference helper. onCreateView then inflates the layout, looks up the list
 * view, builds the shortcut list and passes that same list object to a ProductListAdapter before
 * registering this fragment as the long-press listener. On a long press, the heart icon's tag in
 * the pressed row decides whether the entry at that position is added to or removed from the
 * stored favourites. The icon and tag are then switched so the row reflects the change.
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
 * Acts as its own long-press listener, so the handler reaches the fragment's list and helper
 * fields directly.
 */
public class AndroidstudioList extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Found in findViewsById; it must be set before onCreateView gives it the adapter and the
     * listener.
     */
    ListView productListView;
    ProductListAdapter productListAdapter;
    /**
     * Shared with the adapter by reference; row positions reported to onItemLongClick are used as
     * indexes into it, so adapter order and list order have to match.
     */
    List<Product> products;
    /**
     * Assigned in onCreate, before onCreateView, so the adapter constructor, toasts and favourite
     * calls all get the host activity.
     */
    Activity activity;
    /**
     * One helper per fragment instance, created in onCreate and used only by the long-press
     * handler.
     */
    SharedPreference sharedPreference;

    /**
     * The framework re-creates fragments through a public no-argument constructor when restoring
     * them, so state is set up in onCreate instead of here.
     */
    public AndroidstudioList() {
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
        // attachToRoot is false; the container adds the returned view itself.
        View v = inflater.inflate(R.layout.fragment_product_list, container, false);
        findViewsById(v);
        // Must come before the adapter is built, because the adapter is handed the list this call
        // creates.
        setProducts();
        productListAdapter = new ProductListAdapter(activity, products,"true");
        productListView.setAdapter(productListAdapter);
        // Registers this fragment so onItemLongClick receives long presses on any row.
        productListView.setOnItemLongClickListener(this);
        return v;
    }

    private void setProducts(){
        // A new list on each call, so a re-created view starts from the same 97 entries without
        // duplicates.
        products = new ArrayList<>();
        // Numbers run from 1454 to 1550 in order, one per row; row 0 is this Ctrl + S entry and
        // row 96 is the last one, Alt + back quote.
        products.add(new Product(1454,"Ctrl + S","Save all","Android Studio"));
        products.add(new Product(1455,"Ctrl + Alt + Y","Synchronize","Android Studio"));
        products.add(new Product(1456,"Ctrl + Shift + F12","Maximize/minimize editor","Android Studio"));
        products.add(new Product(1457,"Alt + Shift + F","Add to favorites","Android Studio"));
        products.add(new Product(1458,"Alt + Shift + I","Inspect current file with current profile","Android Studio"));
        products.add(new Product(1459,"Ctrl + `(back quote)","Quick switch scheme","Android Studio"));
        products.add(new Product(1460,"Ctrl + Alt + S","Open settings dialogue","Android Studio"));
        products.add(new Product(1461,"Ctrl + Alt + Shift + S","Open project structure dialog","Android Studio"));
        products.add(new Product(1462,"Ctrl + Tab","Switch between tabs and tool window","Android Studio"));
        products.add(new Product(1463,"Ctrl + F","Find","Android Studio"));
        products.add(new Product(1464,"F3","Find next","Android Studio"));
        products.add(new Product(1465,"Shift + F3","Find previous","Android Studio"));
        products.add(new Product(1466,"Ctrl + R","Replace","Android Studio"));
        products.add(new Product(1467,"Ctrl + Shift + A","Find action","Android Studio"));
        products.add(new Product(1468,"Ctrl + Alt + Shift + N","Search by symbol name","Android Studio"));
        products.add(new Product(1469,"Ctrl + N","Find class","Android Studio"));
        products.add(new Product(1470,"Ctrl + Shift + N","Find file (instead of class)","Android Studio"));
        products.add(new Product(1471,"Ctrl + Shift + F","Find in path","Android Studio"));
        products.add(new Product(1472,"Ctrl + F12","Open file structure pop-up","Android Studio"));
        products.add(new Product(1473,"Alt + Right/Left Arrow","Navigate between open editor tabs","Android Studio"));
        products.add(new Product(1474,"Ctrl + Enter","Jump to source","Android Studio"));
        // The same description can appear on separate rows, here and on the row above; each still
        // has its own number and its own favourite state.
        products.add(new Product(1475,"Shift + F4","Jump to source","Android Studio"));
        products.add(new Product(1476,"Ctrl + E","Recently opened files pop-up","Android Studio"));
        products.add(new Product(1477,"Ctrl + Shift + E","Recently edited files pop-up","Android Studio"));
        products.add(new Product(1478,"Ctrl + Shift + Backspace","Go to last edit location","Android Studio"));
        products.add(new Product(1479,"Ctrl + F4","Close active editor tab","Android Studio"));
        // The \n sets a fixed break point in the displayed description instead of leaving wrapping
        // to the view.
        products.add(new Product(1480,"Esc","Return to editor window from a tool\nwindow","Android Studio"));
        products.add(new Product(1481,"Shift + Esc","Hide active or last active tool window","Android Studio"));
        products.add(new Product(1482,"Ctrl + G","Go to line","Android Studio"));
        products.add(new Product(1483,"Ctrl + H","Open type hierarchy","Android Studio"));
        products.add(new Product(1484,"Ctrl + Shift + H","Open method hierarchy","Android Studio"));
        products.add(new Product(1485,"Ctrl + Alt + H","Open call hierarchy","Android Studio"));
        products.add(new Product(1486,"Alt + Insert","Generate code","Android Studio"));
        products.add(new Product(1487,"Ctrl + O","Override methods","Android Studio"));
        products.add(new Product(1488,"Ctrl + I","Implement methods","Android Studio"));
        products.add(new Product(1489,"Ctrl + Alt + T","Surround with (if...else / try...catch\n/ etc.)","Android Studio"));
        products.add(new Product(1490,"Ctrl + Y","Delete line at caret","Android Studio"));
        products.add(new Product(1491,"Ctrl + minus/plus","Collapse/expand current code block","Android Studio"));
        products.add(new Product(1492,"Ctrl + Shift + minus/plus","Collapse/expand all code blocks","Android Studio"));
        products.add(new Product(1493,"Ctrl + D","Duplicate current line or selection","Android Studio"));
        products.add(new Product(1494,"Ctrl + Space","Basic code completion","Android Studio"));
        products.add(new Product(1495,"Ctrl + Shift + Space","Smart code completion","Android Studio"));
        products.add(new Product(1496,"Ctrl + Shift + Enter","Complete statement","Android Studio"));
        products.add(new Product(1497,"Ctrl + Q","Quick documentation lookup","Android Studio"));
        products.add(new Product(1498,"Ctrl + P","Show parameters for selected method","Android Studio"));
        products.add(new Product(1499,"Ctrl + B","Go to declaration (directly)","Android Studio"));
        products.add(new Product(1500,"Ctrl + Alt + B","Go to implementations","Android Studio"));
        products.add(new Product(1501,"Ctrl + U","Go to super-method/super-class","Android Studio"));
        products.add(new Product(1502,"Ctrl + Shift + I","Open quick definition lookup","Android Studio"));
        products.add(new Product(1503,"Alt + 1","Toggle project tool window visibility","Android Studio"));
        products.add(new Product(1504,"Ctrl + F11","Toggle bookmark","Android Studio"));
        products.add(new Product(1505,"Ctrl + /","Comment/uncomment with line\ncomment","Android Studio"));
        products.add(new Product(1506,"Ctrl + Shift + /","Comment/uncomment with block\ncomment","Android Studio"));
        products.add(new Product(1507,"Ctrl + W","Select successively increasing code\nblocks","Android Studio"));
        products.add(new Product(1508,"Ctrl + Shift + W","Decrease current selection to previous\nstate","Android Studio"));
        products.add(new Product(1509,"Ctrl + [","Move to code block start","Android Studio"));
        products.add(new Product(1510,"Ctrl + ]","Move to code block end","Android Studio"));
        products.add(new Product(1511,"Ctrl + Shift + [","Select to the code block start","Android Studio"));
        products.add(new Product(1512,"Ctrl + Shift + ]","Select to the code block end","Android Studio"));
        products.add(new Product(1513,"Ctrl + Delete","Delete to end of word","Android Studio"));
        products.add(new Product(1514,"Ctrl + Backspace","Delete to start of word","Android Studio"));
        products.add(new Product(1515,"Ctrl + Alt + O","Optimize imports","Android Studio"));
        products.add(new Product(1516,"Alt + Enter","Project quick fix","Android Studio"));
        products.add(new Product(1517,"Ctrl + Alt + L","Reformat code","Android Studio"));
        products.add(new Product(1518,"Ctrl + Alt + I","Auto-indent lines","Android Studio"));
        products.add(new Product(1519,"Tab/Shift + Tab","Indent/unindent lines","Android Studio"));
        products.add(new Product(1520,"Ctrl + Shift + J","Smart line join","Android Studio"));
        // This key text also appears earlier with a different description; both rows are kept as
        // separate entries.
        products.add(new Product(1521,"Ctrl + Enter","Smart line split","Android Studio"));
        products.add(new Product(1522,"Shift + Enter","Start new line","Android Studio"));
        products.add(new Product(1523,"F2 / Shift + F2","Next/previous highlighted error","Android Studio"));
        products.add(new Product(1524,"Ctrl + F9","Build","Android Studio"));
        products.add(new Product(1525,"Shift + F10","Build and run","Android Studio"));
        products.add(new Product(1526,"Shift + F9","Debug","Android Studio"));
        products.add(new Product(1527,"F8","Step over","Android Studio"));
        products.add(new Product(1528,"F7","Step into","Android Studio"));
        products.add(new Product(1529,"Shift + F7","Smart step into","Android Studio"));
        products.add(new Product(1530,"Shift + F8","Step out","Android Studio"));
        products.add(new Product(1531,"Alt + F9","Run to cursor","Android Studio"));
        products.add(new Product(1532,"Alt + F8","Evaluate expression","Android Studio"));
        products.add(new Product(1533,"F9","Resume program","Android Studio"));
        products.add(new Product(1534,"Ctrl + F8","Toggle breakpoint","Android Studio"));
        products.add(new Product(1535,"Ctrl + Shift + F8","View breakpoints","Android Studio"));
        products.add(new Product(1536,"F5","Copy","Android Studio"));
        products.add(new Product(1537,"F6","Move","Android Studio"));
        products.add(new Product(1538,"Alt + Delete","Safe delete","Android Studio"));
        products.add(new Product(1539,"Shift + F6","Rename","Android Studio"));
        products.add(new Product(1540,"Ctrl + F6","Change signature","Android Studio"));
        products.add(new Product(1541,"Ctrl + Alt + N","Inline","Android Studio"));
        products.add(new Product(1542,"Ctrl + Alt + M","Extract method","Android Studio"));
        products.add(new Product(1543,"Ctrl + Alt + V","Extract variable","Android Studio"));
        products.add(new Product(1544,"Ctrl + Alt + F","Extract field","Android Studio"));
        products.add(new Product(1545,"Ctrl + Alt + C","Extract constant","Android Studio"));
        products.add(new Product(1546,"Ctrl + Alt + P","Extract parameter","Android Studio"));
        products.add(new Product(1547,"Ctrl + K","Commit project to VCS","Android Studio"));
        products.add(new Product(1548,"Ctrl + T","Update project from VCS","Android Studio"));
        products.add(new Product(1549,"Alt + Shift + C","View recent changes","Android Studio"));
        products.add(new Product(1550,"Alt + `(back quote)","Open VCS popup","Android Studio"));
    }

    /**
     * Looks up only the list view; everything else in the row layout is reached through the
     * adapter's views.
     */
    private void findViewsById(View v) {
        productListView = v.findViewById(R.id.list_product);
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The icon is looked up inside the pressed row's view, so the change applies only to that
        // row.
        ImageView imgFavorite = view.findViewById(R.id.imgbtn_favorite);
        // Only a tag of "grey", in any letter case, takes the add branch; any other value, such as
        // "red", removes. For example, a long press on row 9 with tag "grey" stores the Ctrl + F
        // (Find) entry and shows the red heart.
        if (imgFavorite.getTag().toString().equalsIgnoreCase("grey")) {
            // The entry is fetched by the row position, which matches because the adapter shows
            // this same list in order.
            sharedPreference.addFavorite(activity, products.get(position));
            Toast.makeText(activity, activity.getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            // Tag and image change together so the next long press on this row takes the other
            // branch.
            imgFavorite.setTag("red");
            imgFavorite.setImageResource(R.drawable.heart_red);
        }else {
            // Removal is passed the same list entry the add branch would have stored for this
            // position.
            sharedPreference.removeFavorite(activity, products.get(position));
            imgFavorite.setTag("grey");
            imgFavorite.setImageResource(R.drawable.heart_grey);
            Toast.makeText(activity, activity.getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // False tells the list view the long press was not consumed, so its default long-press
        // handling may still run after the toggle.
        return false;
    }
}
