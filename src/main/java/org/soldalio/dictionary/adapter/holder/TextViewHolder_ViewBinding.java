/*
 * Assigns TextViewHolder's contentTextView by id from the row view when ButterKnife binds the
 * holder. The quoted name labels the error if the id is missing, and unbind does nothing.
 */
package org.soldalio.dictionary.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import islamic.dream.interpretation.R;

public class TextViewHolder_ViewBinding implements Unbinder {

  public TextViewHolder_ViewBinding(TextViewHolder target, View view) {
    target.contentTextView = Utils.findRequiredViewAsType(view, R.id.contentTextView, "field 'contentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
