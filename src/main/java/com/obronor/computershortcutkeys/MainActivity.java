/*
 * Hosts a category spinner and swaps the matching shortcut list into one container. The spinner's
 * names come from R.array.categories, and every selection, including the one the spinner makes by
 * itself at start, reaches onItemSelected. That method looks up the fragment class in LISTS by the
 * same position and replaces whatever fragment the container held. LISTS and the string array
 * therefore share one index space: changing one without the other shows the wrong list, or throws
 * for a position past the end of LISTS.
 */
package com.obronor.computershortcutkeys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.obronor.computershortcutkeys.productlist.AccessList;
import com.obronor.computershortcutkeys.productlist.AndroidstudioList;
import com.obronor.computershortcutkeys.productlist.ChromeList;
import com.obronor.computershortcutkeys.productlist.CorelDrawList;
import com.obronor.computershortcutkeys.productlist.DreamWeaverList;
import com.obronor.computershortcutkeys.productlist.EdgeList;
import com.obronor.computershortcutkeys.productlist.ExcelList;
import com.obronor.computershortcutkeys.productlist.ExplorerList;
import com.obronor.computershortcutkeys.productlist.FireFoxList;
import com.obronor.computershortcutkeys.productlist.FlashList;
import com.obronor.computershortcutkeys.productlist.IllustratorList;
import com.obronor.computershortcutkeys.productlist.LinuxListFragment;
import com.obronor.computershortcutkeys.productlist.MacListFragment;
import com.obronor.computershortcutkeys.productlist.NotePadList;
import com.obronor.computershortcutkeys.productlist.NotePadPlusList;
import com.obronor.computershortcutkeys.productlist.OneNoteList;
import com.obronor.computershortcutkeys.productlist.OperaList;
import com.obronor.computershortcutkeys.productlist.OutLookList;
import com.obronor.computershortcutkeys.productlist.PageMakerList;
import com.obronor.computershortcutkeys.productlist.PaintList;
import com.obronor.computershortcutkeys.productlist.PhotoShopList;
import com.obronor.computershortcutkeys.productlist.PowerPointList;
import com.obronor.computershortcutkeys.productlist.SafariList;
import com.obronor.computershortcutkeys.productlist.TallyList;
import com.obronor.computershortcutkeys.productlist.VisualStudioList;
import com.obronor.computershortcutkeys.productlist.WindowListFragment;
import com.obronor.computershortcutkeys.productlist.WordList;

/**
 * Starts the app: a spinner of the 27 categories above the chosen category's list. The spinner
 * selects its first name at start, so the Windows list shows at once.
 */
public class MainActivity extends FragmentActivity implements AdapterView.OnItemSelectedListener {
    // In the order of R.array.categories.
    private static final Class<?>[] LISTS = {
            WindowListFragment.class, MacListFragment.class, LinuxListFragment.class,
            ChromeList.class, FireFoxList.class, ExplorerList.class, EdgeList.class,
            OperaList.class, SafariList.class, ExcelList.class, WordList.class, AccessList.class,
            PowerPointList.class, OutLookList.class, OneNoteList.class, PhotoShopList.class,
            FlashList.class, IllustratorList.class, PageMakerList.class, DreamWeaverList.class,
            CorelDrawList.class, NotePadList.class, NotePadPlusList.class, PaintList.class,
            AndroidstudioList.class, VisualStudioList.class, TallyList.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Spinner spinner = findViewById(R.id.spinner_category);
        // createFromResource reads the category names straight from the string array, so the
        // spinner has exactly as many entries as that array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.categories, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // No fragment is added in onCreate itself; the spinner reports its first selection,
        // position 0, after layout, and this listener is what puts the first list on screen.
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // instantiate builds the fragment by reflection from its class name, so each class in
        // LISTS needs a public no-argument constructor; a fresh instance is made on every
        // selection, so nothing of a list is kept between selections.
        Fragment fragment = Fragment.instantiate(this, LISTS[position].getName());
        // replace removes the previous list from the container before adding the new one; commit
        // is queued on the main thread, not run at once, which is why the tests idle the looper
        // before reading the list.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
