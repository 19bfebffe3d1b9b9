/*
 * Robolectric tests for adapter calls that MainActivity does not make. They cover
 * WordRecyclerViewAdapter's model-count and favourites-button options, ColorUtil's tinting, and
 * the top-space decoration with a span count. The first test binds rows into a bare FrameLayout,
 * and the colour test draws drawables into bitmaps to read real pixels. The decoration test lays
 * out a grid of the dictionary's letters and reads each child's top decoration height.
 */
package org.soldalio.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import islamic.dream.interpretation.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.soldalio.dictionary.adapter.holder.WordViewHolder;
import org.soldalio.dictionary.adapter.recycler.BaseRecyclerViewAdapter;
import org.soldalio.dictionary.adapter.recycler.LetterRecyclerViewAdapter;
import org.soldalio.dictionary.adapter.recycler.WordRecyclerViewAdapter;
import org.soldalio.dictionary.dao.DictionaryDao;
import org.soldalio.dictionary.dao.model.Word;
import org.soldalio.dictionary.util.ColorUtil;

/** What the adapters and ColorUtil offer to callers beside the start. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wordListOptionsForCallers() {
        // Null click and favourite listeners are enough here because nothing is tapped.
        WordRecyclerViewAdapter adapter = new WordRecyclerViewAdapter(null, null);
        // A mutable ArrayList is used so the adapter can add to it.
        List<Word> words = new ArrayList<>(List.of(new Word(0, 0, "Apple"), new Word(1, 0, "Arrow")));
        adapter.setModels(words);
        adapter.setShowFavoritesButton(false);
        adapter.addModels(List.of(new Word(2, 0, "Ant")));
        // The shown count stays 2 after addModels, while the real count is 3.
        assertEquals(2, adapter.getItemCount());
        assertEquals(3, adapter.getRealItemCount());
        adapter.setModels(words);
        // Once setModels is called again, the count is 3. words.size() being 3 shows that
        // addModels appended to the list given earlier, not to a copy.
        assertEquals(3, adapter.getItemCount());
        assertEquals(3, words.size());

        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public wrappers around
        // onCreateViewHolder and onBindViewHolder, here with view type 0.
        WordViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("Apple", ((TextView) holder.itemView.findViewById(R.id.nameTextView)).getText().toString());
        // With the favourites button off, the row shows the divider and hides the star area, the
        // reverse of the word rows in MainActivityTest.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.favoritesRelativeLayout).getVisibility());

        // Setting the count to 4 makes position 3 bindable with only three models, and such a row
        // shows an empty name.
        adapter.setModelsCount(4);
        adapter.bindViewHolder(holder, 3);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.nameTextView)).getText().toString());

        adapter.clearModels();
        // clearModels resets both the shown and the real count.
        assertEquals(0, adapter.getItemCount());
        assertEquals(0, adapter.getRealItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourUtilTintsTextIconsAndBackgrounds() {
        TextView text = new TextView(context);
        ColorUtil.getInstance().setTextColor(text, R.color.content_button_text_last);
        assertEquals(context.getColor(R.color.content_button_text_last), text.getCurrentTextColor());

        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_star_24dp);
        ColorUtil.getInstance().setIconColorState(icon);
        // Without a colour argument, the icon is tinted with toolbar_icon_color.
        assertEquals(context.getColor(R.color.toolbar_icon_color), centrePixel(icon.getDrawable()));
        ColorUtil.getInstance().setIconColorState(icon, R.color.content_button_text);
        // A given colour resource replaces the default tint.
        assertEquals(context.getColor(R.color.content_button_text), centrePixel(icon.getDrawable()));

        View view = new View(context);
        ColorUtil.getInstance().setIconColorStateBg(view);
        // The background becomes a ColorDrawable of toolbar_icon_color.
        assertEquals(context.getColor(R.color.toolbar_icon_color), ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void topSpaceGoesAboveTheFirstRowAndTheFirstSpanCountRows() {
        // The test data has four letters. With one column and span count 0, only row 0 gets 16 px.
        // With three columns and span count 3, the first three children (the first grid row) get
        // 16 and the fourth gets 0.
        assertArrayEquals(new int[]{16, 0, 0, 0}, topSpaces(1, 0));
        assertArrayEquals(new int[]{16, 16, 16, 0}, topSpaces(3, 3));
    }

    private int[] topSpaces(int columns, int spanCount) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, columns));
        // A null click listener is enough because nothing is tapped.
        list.setAdapter(new LetterRecyclerViewAdapter(new DictionaryDao(context).getLetters(), null));
        list.addItemDecoration(new BaseRecyclerViewAdapter.ActionTopSpaceDecoration(16, spanCount));
        // Measuring and laying out at 600 by 2000 px makes the letters exist as children whose
        // decorations can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        int[] tops = new int[list.getChildCount()];
        for (int i = 0; i < tops.length; i++) {
            // The layout manager reports the top inset the decoration set for each child.
            tops[i] = list.getLayoutManager().getTopDecorationHeight(list.getChildAt(i));
        }
        return tops;
    }

    private static int centrePixel(Drawable drawable) {
        // The icon is drawn at 24 by 24 px, and the assertions rely on its centre pixel being
        // painted.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 24, 24);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(12, 12);
    }
}
