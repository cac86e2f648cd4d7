/*
 * Click handler for one cell of a SubGalleryAdapter. On a tap it marks that position selected and
 * resolves the image path through the handler's activity. It stores the crop path, bitmap and
 * picked path in static fields of CollageGalleryActivity and AdManager. It then either shows the
 * interstitial or starts the editor, passing the path as an extra. Because it reads and writes
 * shared static state, the order matters: selectedImagePath is set before every step that reads
 * it. Whether or not the click work succeeds, it ends by logging the cell's path and refreshing
 * the adapter.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Gallery.CollageGalleryActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;

import java.io.File;

/**
 * Handles a tap on a gallery image. It records the selection and loads the image, then opens the
 * editor (BodyShapeEditActivity, for either AdManager.mainIndex), sometimes behind an interstitial.
 */
public class CollageImageClickListener implements View.OnClickListener {
    /**
     * Index of this cell, used for both the activity's subItems and the adapter's items.
     */
    public final int position;
    public final SubGalleryAdapter adapter;

    public CollageImageClickListener(SubGalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a listener nothing is selected, loaded or opened, and the method only logs and
        // refreshes.
        SubGalleryAdapter.OnItemClickListener listener = adapter.clickListener;
        if (listener != null) {
            int pos = position;
            // Recorded on the adapter before the refresh at the end of the method.
            adapter.selectedPosition = pos;
            // The listener must be a SubGalleryClickHandler. Any other type throws here, outside
            // the try blocks.
            SubGalleryClickHandler handler = (SubGalleryClickHandler) listener;
            try {
                // If the lookup fails, selectedImagePath keeps its previous value, and the steps
                // below use the previously selected path.
                CollageGalleryActivity.selectedImagePath = handler.activity.subItems.get(pos).path;
            } catch (Exception e) {
            }
            // Any exception from here on, such as a failed bitmap decode or path lookup, is
            // dropped, and the method goes straight to the log and refresh.
            try {
                try {
                    // cropPath keeps the file URI as a string. The bitmap is decoded through the
                    // activity's ContentResolver before any navigation.
                    CollageGalleryActivity.cropPath = String.valueOf(Uri.fromFile(new File(CollageGalleryActivity.selectedImagePath)));
                    CollageGalleryActivity.cropBitmap = MediaStore.Images.Media.getBitmap(handler.activity.getContentResolver(), Uri.fromFile(new File(CollageGalleryActivity.selectedImagePath)));
                    String imagePath = Helpers.getPath(handler.activity, Uri.fromFile(new File(CollageGalleryActivity.selectedImagePath)));
                    // The resolved path, not the raw selection, is what gets stored and passed to
                    // the editor.
                    AdManager.pickedPaths.add(imagePath);
                    AdManager.pickedImagePath = imagePath;
                    AdManager.pickedImageUri = Uri.parse(imagePath);
                    if (!imagePath.equals("")) {
                        // mainIndex 1 and 2 both open BodyShapeEditActivity.
                        // Any other value navigates nowhere.
                        if (AdManager.mainIndex == 1) {
                            // Every tap that reaches this branch counts, even offline or when
                            // isFirstLaunch is false.
                            AdManager.adClickCount++;
                            // When offline, or when isFirstLaunch is false, the ad checks are
                            // skipped and the editor opens at once.
                            if (AdManager.isNetworkAvailable(handler.activity)) {
                                if (AdManager.isFirstLaunch) {
                                    // An ad is possible only once the counter exceeds
                                    // adClickLimit. Example: with a limit of 2, the third tap
                                    // is the first one that can show an ad. Nothing here resets
                                    // the counter, so every later tap also qualifies.
                                    if (AdManager.adClickCount > AdManager.adClickLimit) {
                                        if (AdManager.interstitialAd != null) {
                                            // Below STARTED no ad is shown, yet the callback below
                                            // is still attached. In either case this branch starts
                                            // no activity itself.
                                            if (!handler.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                            } else {
                                                AdManager.isInterstitialShowing = true;
                                                AdManager.interstitialAd.show(handler.activity);
                                            }
                                            // Attached after show() is called, and
                                            // BodyShapeEditAdCallback receives the handler and the
                                            // path.
                                            AdManager.interstitialAd.setFullScreenContentCallback(new BodyShapeEditAdCallback(handler, imagePath));
                                        } else {
                                            // With no ad loaded, a load is requested and the
                                            // editor opens without waiting for it.
                                            AdManager.loadInterstitialAd(handler.activity);
                                            AdManager.isInterstitialShowing = false;
                                            Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
                                            // The "position" extra holds the image path string,
                                            // not an index.
                                            intent.putExtra("position", imagePath);
                                            handler.activity.startActivity(intent);
                                        }
                                    } else {
                                        // Counter at or below adClickLimit: the editor opens with
                                        // no ad.
                                        Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
                                        intent.putExtra("position", imagePath);
                                        handler.activity.startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
                                    intent.putExtra("position", imagePath);
                                    handler.activity.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
                                intent.putExtra("position", imagePath);
                                handler.activity.startActivity(intent);
                            }
                        } else if (AdManager.mainIndex == 2) {
                            // Same sequence as the mainIndex 1 branch, sharing the same counter
                            // and interstitial.
                            AdManager.adClickCount++;
                            if (AdManager.isNetworkAvailable(handler.activity)) {
                                if (AdManager.isFirstLaunch) {
                                    if (AdManager.adClickCount > AdManager.adClickLimit) {
                                        if (AdManager.interstitialAd != null) {
                                            if (!handler.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                            } else {
                                                AdManager.isInterstitialShowing = true;
                                                AdManager.interstitialAd.show(handler.activity);
                                            }
                                            AdManager.interstitialAd.setFullScreenContentCallback(new BodyShapeEditAdCallback(handler, imagePath));
                                        } else {
                                            AdManager.loadInterstitialAd(handler.activity);
                                            AdManager.isInterstitialShowing = false;
                                            Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
                                            intent.putExtra("position", imagePath);
                                            handler.activity.startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
                                        intent.putExtra("position", imagePath);
                                        handler.activity.startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
                                    intent.putExtra("position", imagePath);
                                    handler.activity.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(handler.activity, BodyShapeEditActivity.class);
                                intent.putExtra("position", imagePath);
                                handler.activity.startActivity(intent);
                            }
                        }
                    } else {
                        // Reached only when the resolved path is empty.
                        Toast.makeText(handler.activity.context, "please select at list one image", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception eu) {
                }
            } catch (Exception e4) {
            }
        }
        // Runs after every tap, with or without a listener, and outside the try blocks, so an
        // out-of-range position throws here.
        Log.e("zzzz", TextBuilder.newBuilder("--").append(adapter.items.get(position).path).toString());
        // Rebinds all rows so the new selectedPosition shows.
        adapter.notifyDataSetChanged();
    }
}
