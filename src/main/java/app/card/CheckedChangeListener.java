/*
 * Callback taking a card view and its checked flag.
 */
package app.card;

import com.google.android.material.card.MaterialCardView;

public interface CheckedChangeListener {
	void onCheckedChanged(MaterialCardView mtv, boolean isChecked);
}
