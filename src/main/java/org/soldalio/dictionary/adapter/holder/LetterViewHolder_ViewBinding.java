/*
 * Fills LetterViewHolder's two view fields by id from the row view when ButterKnife binds the
 * holder, and unbind releases nothing. The fields are assigned directly, so they must not be
 * private.
 */
package org.soldalio.dictionary.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import islamic.dream.interpretation.R;

public class LetterViewHolder_ViewBinding implements Unbinder {

  public LetterViewHolder_ViewBinding(LetterViewHolder target, View view) {
    target.backgroundView = Utils.findRequiredView(view, R.id.backgroundView, "field 'backgroundView'");
    target.subChapterTextView = Utils.findRequiredViewAsType(view, R.id.subChapterTextView, "field 'subChapterTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
