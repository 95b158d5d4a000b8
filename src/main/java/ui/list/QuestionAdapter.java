package ui.list;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.analytics6.ErrorTracker;
import question.ui.QuestionFailureCallback;
import app.training.screen.TrainingScreenController;

import imagegallery.ImageGallery;

import java.io.File;

import adapter.RecyclerAdapterBase;

import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.android.app.question.view.ScalableImageView;

import app.camera.CameraButtonClickListener;

import androidx.recyclerview.widget.RecyclerView;

/* Shows the question text with its image.
 */
public final class QuestionAdapter extends RecyclerAdapterBase {

    public QuestionFailureCallback failureCallback;
    public final TrainingScreenController imageDirectories;  // contain files name list (imageRootDir etc)
    public final ErrorTracker errorTracker;
    public ImageGallery revealController;

    public QuestionAdapter(
            TrainingScreenController imageDirectories,
            ErrorTracker errorTracker) {
        this.imageDirectories = imageDirectories;
        this.errorTracker = errorTracker;
    }

    /**
     * Reveal listeners are attached only when a gallery is set before holders are created; a later
     * assignment does not affect existing holders.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        QuestionViewHolder holder = new QuestionViewHolder(container);
        ImageGallery gallery = this.revealController;

        // Mode 0 (shown again 205 ms into the close animation) goes on the close listeners and
        // mode 1 (hidden when the open animation ends) on the open listeners, as the twin
        // app.solving.items.QuestionAdapter registers its HolderAnimatorListener (the other order
        // would leave the image hidden after the gallery closes).
        if (gallery != null) {
            gallery.addCloseListener(
                    new QuestionAnimationListener(holder, 0)
            );
        }

        gallery = this.revealController;
        if (gallery != null) {
            gallery.addOpenListener(
                    new QuestionAnimationListener(holder, 1)
            );
        }
        return holder;
    }

    /**
     * Shows either the image or the no-image placeholder; a missing image is logged rather than
     * thrown.
     */
    @Override
    public final void bindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position, Object data) {
        Uri uri;
        File file;
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        Question question = (Question) data;

        final LinearLayout noImageView = holder.noImageView;
        ScalableImageView image = holder.questionImage;
        holder.questionText.setText(question.getText());

        String questionImage = question.getImage();
        // A null or empty name both mean no image: the image is hidden with GONE (8) and the
        // placeholder is shown.
        boolean isImageMissing = questionImage == null
                || questionImage.length() == 0;

        if (isImageMissing) {
            image.setVisibility(8);  // CASE 1 -- NO IMAGE
            noImageView.setVisibility(0);
            return;
        }

        /* Where is this image located? */
        String imageName = question.getImage();

        // #1: search inside assets folder
        if (kotlin.collections.ArraysKt.contains((String[]) ((kotlin.Lazy) this.imageDirectories.assetImageNames).getValue(), imageName)) {
            uri = Uri.parse("asset:/images/" + imageName);

        } else {
            uri = null;  // if not in assets...
        }

        // #2: if not, search inside the image directory
        if (uri == null) {

            // Stored names are used only when the assets do not list the name.
            if (kotlin.collections.ArraysKt.contains((String[])((kotlin.Lazy)this.imageDirectories.storedImageNames).getValue(), imageName)) {
                file = new File((File)this.imageDirectories.imageDir, imageName);
                uri = Uri.fromFile(
                        file);
            }

            // #3: if not found anywhere, tell about it and return
            if (uri == null) {
                final String string = "Image name - " + question.getImage();
                this.errorTracker.logMessage(string);
                this.errorTracker.logError(new NullPointerException("ImageUri is null!"));
                return;
            }
        }

        // Shown with VISIBLE (0) only after a URI is resolved.
        image.setImageURI(uri);  // CASE 2 -- IMAGE FOUND
        image.setVisibility(0);

        image.setFailureCallback(this.failureCallback);
        // The click listener gets this exact URI, so taps open the image that was bound.
        image.setOnClickListener(
                new CameraButtonClickListener(
                        this, holder, uri, 2));

        noImageView.setVisibility(8);
    }
}
