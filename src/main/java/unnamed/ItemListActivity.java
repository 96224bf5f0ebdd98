/*
 * Base list screen: subclasses supply the layout, the DataMap-to-item conversion, and the text,
 * image and click handling for each item, and ItemAdapter calls back into them. onCreate finds the
 * list and bottom bar and creates the adapter. onApplyInsets hands the adapter to the list.
 * setItems swaps in data and notifies the adapter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import java.util.List;

/**
 * Base activity for generic list of Data Layer items
 * backing by a WearableListView.
 */
public abstract class ItemListActivity<T, V> extends WearBaseActivity {
    public WearableListView listView;
    public View bottomBar;
    public ItemAdapter adapter;

    public List<DataMap> items;

    public abstract int getLayoutResource();

    /**
     * ImageLoadCallback applies a bitmap only if the key it receives is the same object that
     * getImageKey returns again, so keys are compared by identity, not by equals.
     */
    public abstract void loadImage(V key, BitmapCallback<V> callback);

    public abstract T toItem(DataMap map);

    public abstract String getTitle(T item);

    public abstract String getSubtitle(T item);

    public abstract String getImageUrl(T item);

    public abstract V getImageKey(T item);

    public abstract Bitmap getCachedBitmap(T item);

    public abstract View.OnClickListener getClickListener();

    public void onBindTextViews(TextView title, TextView subtitle, T item) {
    }

    public void onBindExtras(RecyclerHolder holder, T item) {
    }

    /**
     * ItemAdapter inflates each row from the layout resource returned here.
     */
    public int getListPadding() {
        return R.layout.list_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        listView = (WearableListView) findViewById(R.id.list);
        listView.B();
        // Moves the bottom bar up by the list's positive scroll offset.
        listView.a(new TranslateScrollListener(this));
        adapter = new ItemAdapter(this);
        bottomBar = findViewById(R.id.bottom_bar);
    }

    /**
     * Must follow onCreate, which creates the adapter this method notifies.
     */
    public void setItems(List<DataMap> items) {
        showList();
        this.items = items;
        adapter.observable.notifyChanged();
    }

    public void showList() {
        findViewById(R.id.progress).setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void showEmptyState() {
        listView.setVisibility(View.GONE);
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    @Override
    public WindowInsets onApplyInsets(View rootView, WindowInsets insets) {
        // super runs first, so isRound is already set when the adapter goes to the list;
        // ItemAdapter.onCreateViewHolder reads isRound through applyRoundPadding.
        WindowInsets superInsets = super.onApplyInsets(rootView, insets);
        listView.a(adapter);
        return superInsets;
    }
}
