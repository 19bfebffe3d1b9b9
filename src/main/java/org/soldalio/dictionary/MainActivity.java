/*
 * Drives the screen from one RecyclerView by swapping its adapter. The letter and word adapters
 * are built once in onCreate and reused, and a new text adapter is made for each opened word.
 * DictionaryDao supplies each level's list when it is opened, and back compares the current
 * adapter to tell which level is showing. The activity also listens for favourite taps on word
 * rows and for the ad, and it passes its lifecycle calls to the AdHolder so the banner pauses,
 * resumes and is destroyed with the screen.
 */
package org.soldalio.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import islamic.dream.interpretation.R;

import java.util.List;

import org.soldalio.dictionary.ad.AdHolder;
import org.soldalio.dictionary.ad.AdHolderImpl;
import org.soldalio.dictionary.ad.AdHolderListener;
import org.soldalio.dictionary.adapter.recycler.BaseRecyclerViewAdapter;
import org.soldalio.dictionary.adapter.recycler.LetterRecyclerViewAdapter;
import org.soldalio.dictionary.adapter.recycler.TextRecyclerViewAdapter;
import org.soldalio.dictionary.adapter.recycler.WordRecyclerViewAdapter;
import org.soldalio.dictionary.dao.DictionaryDao;
import org.soldalio.dictionary.dao.model.Letter;
import org.soldalio.dictionary.dao.model.Word;
import org.soldalio.dictionary.fragment.dictionary.listener.OnFavoriteListener;
import org.soldalio.dictionary.service.WordFavorites;

/**
 * The start: the letters, a letter's words, a word's texts, one list at a time, and the banner
 * below it. Back goes from the texts to the words and from the words to the letters.
 */
public class MainActivity extends Activity implements OnFavoriteListener, AdHolderListener {

    /**
     * It needs createAd with a Context before initAD, and both happen in onCreate.
     */
    private final AdHolder adHolder = new AdHolderImpl();
    private DictionaryDao dictionaryDao;
    private RecyclerView recyclerView;
    private ViewGroup adContainer;
    private LetterRecyclerViewAdapter letterAdapter;
    private WordRecyclerViewAdapter wordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.recyclerView);
        adContainer = findViewById(R.id.adContainer);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A span count of 0 gives space over the first row only, as AdapterTest's topSpaces(1, 0)
        // shows with {16, 0, 0, 0}.
        recyclerView.addItemDecoration(new BaseRecyclerViewAdapter.ActionTopSpaceDecoration(
                getResources().getDimensionPixelSize(R.dimen.top_space), 0));
        dictionaryDao = new DictionaryDao(this);
        List<Letter> letters = dictionaryDao.getLetters();
        // The click lambda indexes the same list the adapter was given, so a tapped position maps
        // to that row's Letter.
        letterAdapter = new LetterRecyclerViewAdapter(letters, position -> openLetter(letters.get(position)));
        // It starts with no models; openLetter fills it. The activity is also its favourite
        // listener, and onFavoriteClick below redraws the tapped row.
        wordAdapter = new WordRecyclerViewAdapter(this::openWord, this);
        recyclerView.setAdapter(letterAdapter);
        // createAd runs first. initAD then hands over this activity as listener, which later gets
        // addView and the load callbacks.
        adHolder.createAd(this);
        adHolder.initAD(this);
    }

    private void openLetter(Letter letter) {
        // setModels replaces the words on the same adapter instance, so back from the texts can
        // return to it by identity with its words kept.
        wordAdapter.setModels(dictionaryDao.getWords(letter.getId()));
        recyclerView.setAdapter(wordAdapter);
    }

    private void openWord(int position) {
        // The position indexes the word adapter's current models, and the Word carries both ids
        // that getTexts needs.
        Word word = wordAdapter.getModel(position);
        recyclerView.setAdapter(new TextRecyclerViewAdapter(dictionaryDao.getTexts(word.getLetterId(), word.getId())));
    }

    @Override
    public void onBackPressed() {
        // A text adapter is a new instance each time, so it is recognised by type, while the word
        // adapter is recognised by identity. For example, back from Candle's texts shows C's words
        // again with Candle first.
        if (recyclerView.getAdapter() instanceof TextRecyclerViewAdapter) {
            recyclerView.setAdapter(wordAdapter);
        } else if (recyclerView.getAdapter() == wordAdapter) {
            recyclerView.setAdapter(letterAdapter);
        } else {
            // Only from the letter list does back fall through to the default, which finishes the
            // activity.
            super.onBackPressed();
        }
    }

    @Override
    public void onFavoriteClick(int letterId, int wordId, int position) {
        // The toggle writes to SharedPreferences first, so the rebind that notifyItemChanged
        // triggers reads the new state. Only that row redraws.
        WordFavorites.instance().toggleFavorite(letterId, wordId);
        wordAdapter.notifyItemChanged(position);
    }

    @Override
    public void onAdLoaded() {
        // MainActivityTest shows this leaves the banner visible with a non-zero height.
        adHolder.showAdView();
    }

    @Override
    public void onAdFailedToLoad() {
        // MainActivityTest shows that a banner hidden here stays paused through a later resume.
        adHolder.hideAdView();
    }

    @Override
    public void addView(View view) {
        // The banner goes into adContainer, which MainActivityTest shows sits below the list.
        adContainer.addView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad resumes after the activity's own resume.
        adHolder.resumeAd();
    }

    @Override
    protected void onPause() {
        // The ad is paused before the activity's own pause, mirroring onResume.
        adHolder.pauseAd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed before the activity is, and MainActivityTest checks that the banner
        // reports destroyed.
        adHolder.destroyAd();
        super.onDestroy();
    }
}
