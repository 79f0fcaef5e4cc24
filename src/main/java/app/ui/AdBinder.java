/*
 * Serves as two unrelated callbacks around one stored owner object. As a splash keep-on-screen
 * condition it casts the owner to SplashActivity and reports whether that activity is still not
 * ready. As a native ad load listener it casts the owner to NativeAdView, fills that view's
 * children from the loaded ad and then attaches the ad. The owner's type must match the callback
 * in use, or the cast throws ClassCastException.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.privobex.Find.Markers.R;
import com.privobex.Find.Markers.uiMadoka.activity.SplashActivity;

import compat.CompatListener;
import splash.SplashCondition;

public final class AdBinder implements SplashCondition, CompatListener, NativeAd.OnNativeAdLoadedListener {
  // The SplashActivity or the NativeAdView, depending on which callback is used
  public final Object owner;

  public AdBinder(Object owner) {
    this.owner = owner;
  }

  /**
   * Returns true while the activity's isReady flag is false, so the splash stays up until
   * CookieCheckTask.navigateHome sets that flag.
   */
  @Override
  public final boolean shouldKeep() {
    SplashActivity activity = (SplashActivity) owner;
    return !activity.isReady;
  }

  @Override
  public final void onNativeAdLoaded(NativeAd nativeAd) {
    NativeAdView nativeAdView = (NativeAdView)owner;
	String store = nativeAd.getStore();
	String advertiser = nativeAd.getAdvertiser();
	String headline = nativeAd.getHeadline();
	String body = nativeAd.getBody();
	String cta = nativeAd.getCallToAction();
	NativeAd.Image icon = nativeAd.getIcon();
	Button button = (MaterialButton) nativeAdView.findViewById(R.id.cta);
	nativeAdView.setCallToActionView(button);
	TextView primaryText = (MaterialTextView) nativeAdView.findViewById(R.id.primary);
    nativeAdView.setHeadlineView(primaryText);
	final MediaView mediaView = (MediaView)nativeAdView.findViewById(R.id.media_view);
	nativeAdView.setMediaView(mediaView);
	TextView secondaryText = (MaterialTextView) nativeAdView.findViewById(R.id.secondary);
    secondaryText.setVisibility(View.VISIBLE);
	ShapeableImageView secondaryImageView = (ShapeableImageView) nativeAdView.findViewById(com.unity3d.ads.R.id.icon);
    TextView bodyText = (MaterialTextView) nativeAdView.findViewById(R.id.body);
    // Picks what the secondary line shows. The store name is used only when a store is present and
    // no advertiser is; otherwise the advertiser name is used if present, else an empty string.
    // For example, store "X" with advertiser "Y" registers the advertiser view and shows Y.
    if (store != null && !store.isEmpty() && (advertiser == null || advertiser.isEmpty())) {
      nativeAdView.setStoreView(secondaryText);
    } else if (advertiser != null && !advertiser.isEmpty()) {
      nativeAdView.setAdvertiserView(secondaryText);
      store = advertiser;
    } else {
      store = "";
    }
    
	if (headline != null) {
		primaryText.setText(headline);
	}
	
	if (cta != null) {
		button.setText(cta);
	}
	
	secondaryText.setText(store);
	secondaryText.setVisibility(View.VISIBLE);
	
	
	// Handle the case where the icon is null
	if (icon == null) {
		// GONE also removes the icon from the layout, unlike INVISIBLE.
		secondaryImageView.setVisibility(View.GONE);
	} else {
		secondaryImageView.setVisibility(View.VISIBLE);
		secondaryImageView.setImageDrawable(icon.getDrawable());
	}

    // The body view is registered only when the ad has a body; otherwise bodyText keeps the text
    // the layout gave it.
    if (body != null) {
      bodyText.setText(body);
      nativeAdView.setBodyView(bodyText);
    }
    // The ad is attached last, after the asset views are registered, so the NativeAdView can track
    // those views for clicks and impressions.
    nativeAdView.setNativeAd(nativeAd);
  }
}
