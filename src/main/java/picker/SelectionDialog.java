package picker;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;

import com.welvodex.anp3.ui.collections.payment.InputTextWatcher;

import java.util.ArrayList;
import java.util.List;

import selection.BankItem;
import selection.ItemSelectListener;

/**
 * A searchable pick-one dialog over a list of named items (banks, branches, beneficiaries). Typing
 * in the search field narrows the list (InputTextWatcher); tapping a row hands the item to the
 * callback the screen set, under whichever field name it uses. The dialog stays open until the
 * screen dismisses it.
 */
public class SelectionDialog {
    public final Context context;
    public final String title;
    public final ArrayList<BankItem> searchListItems;
    /** The pick callback: an ItemSelectListener or an OnItemPickedListener. */
    public Object listener;
    public Object content;
    public Object callback;
    public Object selectionListener;
    public Object holder;
    public final ItemSelectListener onSearchItemSelected = this::deliver;
    public RecyclerView recyclerView;
    public EditText searchInput;
    public AlertDialog dialog;

    public SelectionDialog(Context context, List<BankItem> items, String title) {
        this.context = context;
        this.title = title;
        this.searchListItems = new ArrayList<>(items);
    }

    private void deliver(BankItem item) {
        for (Object target : new Object[]{listener, content, callback, selectionListener, holder}) {
            if (target instanceof ItemSelectListener) {
                ((ItemSelectListener) target).onItemSelected(item);
            } else if (target instanceof OnItemPickedListener) {
                ((OnItemPickedListener) target).onItemPicked(item);
            }
        }
    }

    /** Shows the dialog with the full list and an empty search field. */
    public void show() {
        if (dialog == null) {
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(pad, pad / 2, pad, 0);
            searchInput = new EditText(context);
            searchInput.setHint("Search");
            searchInput.setSingleLine(true);
            searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
            layout.addView(searchInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            layout.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (360 * density)));
            searchInput.addTextChangedListener(new InputTextWatcher(this, searchInput));
            dialog = new AlertDialog.Builder(context).setTitle(title).setView(layout).create();
        }
        searchInput.setText("");
        recyclerView.setAdapter(new MultiTypeListAdapter(onSearchItemSelected, searchListItems));
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** After a pick: closes the dialog and clears the search, so it reopens with the full list. */
    public void refresh() {
        dismiss();
        if (searchInput != null) {
            searchInput.setText("");
        }
    }
}
