/*
 * Binds Question2 items into QuestionViewHolder rows. The question text is always set, and either
 * the question image is loaded from app storage or a placeholder is shown when there is none. When
 * an image gallery host is set before holders are created, each new holder gets open and close
 * listeners that hide its image while the gallery is shown.
 */
package app.solving.items;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import app.base.DelegateAdapter;
import app.camera.CameraButtonClickListener;

import adapter.RecyclerAdapterBase;

import imagegallery.ImageGallery;

import question.data.Question2;

import ru.mibevia.pdd.solving.question.view.ScalableImageView;

public final class QuestionAdapter extends RecyclerAdapterBase {

    public DelegateAdapter imageFailureCallback;
    public ImageGallery animationHost;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        QuestionViewHolder holder = new QuestionViewHolder(viewGroup);
        // A host set after holders exist does not reach them, because listeners are only attached
        // here.
        if(animationHost != null){
            animationHost.addCloseListener(new HolderAnimatorListener(holder, 0));
            animationHost.addOpenListener(new HolderAnimatorListener(holder, 1));
        }
        return holder;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        View noImageView = holder.noImageView;
        ScalableImageView questionImage = holder.questionImage;
        Question2 question = (Question2) item;
        // Both visibilities are set in each branch because holders are recycled: a row that showed
        // an image must hide it when rebound to a question without one.
        if(!TextUtils.isEmpty(question.image)){
            // Example: an image named "q1.png" resolves to images/q1.png under the app's files
            // directory.
            Uri uri = Uri.fromFile(new File(questionImage.getContext().getFilesDir(), "images/".concat(question.image)));
            noImageView.setVisibility(View.GONE);
            questionImage.setVisibility(View.VISIBLE);
            questionImage.setImageURI(uri);
            questionImage.setFailureCallback(this.imageFailureCallback);
            questionImage.setOnClickListener(new CameraButtonClickListener(this, holder, uri, 3));
        }
        else {
            noImageView.setVisibility(View.VISIBLE);
            questionImage.setVisibility(View.GONE);
        }
        TextView questionText = holder.questionText;
        questionText.setText(question.text);
    }
}
