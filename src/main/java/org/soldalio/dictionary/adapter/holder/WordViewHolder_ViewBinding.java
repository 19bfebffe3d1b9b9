/*
 * Assigns WordViewHolder's four view fields by id from the row view when ButterKnife binds the
 * holder. The name and star are cast to TextView and ImageView, while the layout and divider stay
 * plain views. A missing id raises an error naming the quoted field, and unbind does nothing.
 */
package org.soldalio.dictionary.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import islamic.dream.interpretation.R;

public class WordViewHolder_ViewBinding implements Unbinder {

  public WordViewHolder_ViewBinding(WordViewHolder target, View view) {
    target.nameTextView = Utils.findRequiredViewAsType(view, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.favoritesImageView = Utils.findRequiredViewAsType(view, R.id.favoritesImageView, "field 'favoritesImageView'", ImageView.class);
    target.favoritesRelativeLayout = Utils.findRequiredView(view, R.id.favoritesRelativeLayout, "field 'favoritesRelativeLayout'");
    target.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
