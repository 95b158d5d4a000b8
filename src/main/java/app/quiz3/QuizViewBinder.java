/*
 * Holds five Object fields whose meaning depends on which constructor ran. The first constructor
 * stores an image and a toggle button and preloads three animations. The second stores a gallery,
 * a view-binding pair, a question and two host objects. It then registers click and change
 * listeners in a shared holder and wires the question adapter back to this binder. Callers must
 * cast the fields according to which constructor built the instance.
 */
package app.quiz3;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashSet;

import app.base.DelegateAdapter;
import app.sync.SharedTaskHolder;
import app.solving.items.QuestionAdapter;
import imagegallery.ImageGallery;
import question.data.Question2;
import question.ui.QuestionChangeListener;
import question.ui.QuestionClickListener;
import support.AdapterPair;

import ru.mibevia.pdd.android.app.R;

import xq.j;

public final class QuizViewBinder {

    public final Object image;
    public final Object toggleButton;
    public final Object scaleAnimation;
    public final Object fadeAnimation;
    public final Object systemFadeAnimation;

    public QuizViewBinder(SimpleDraweeView image, ToggleButton toggleButton) {
        this.image = image;
        this.toggleButton = toggleButton;
        // The scale animation uses the toggle button's context, and the two fade animations use
        // the image's context.
        Animation loadAnimation = AnimationUtils.loadAnimation(toggleButton.getContext(), R.anim.quiz_icon_scale);
        j.d(loadAnimation, "loadAnimation(...)");
        this.scaleAnimation = loadAnimation;
        Animation loadAnimation2 = AnimationUtils.loadAnimation(image.getContext(), R.anim.quiz_alpha_fade);
        j.d(loadAnimation2, "loadAnimation(...)");
        this.fadeAnimation = loadAnimation2;
        Animation loadAnimation3 = AnimationUtils.loadAnimation(image.getContext(), android.R.anim.fade_in);
        j.d(loadAnimation3, "loadAnimation(...)");
        this.systemFadeAnimation = loadAnimation3;
    }

    public QuizViewBinder(ImageGallery imageGallery, SharedTaskHolder sharedTaskHolder, AdapterPair viewBindingHolder, Question2 question, Object questionHost, Object contextHelper) {
        this.image = imageGallery;
        this.toggleButton = viewBindingHolder;
        this.scaleAnimation = question;
        this.fadeAnimation = questionHost;
        this.systemFadeAnimation = contextHelper;
        Object obj = new QuestionClickListener(3, this);
        // Each listener set is created on first need with capacity 1 and then added to. Click
        // listeners go into second, and change listeners go into first.
        if (((HashSet) sharedTaskHolder.second) == null) {
            sharedTaskHolder.second = new HashSet(1);
        }
        ((HashSet) sharedTaskHolder.second).add(obj);
        Object obj2 = new QuestionChangeListener(3, this);
        if (((HashSet) sharedTaskHolder.first) == null) {
            sharedTaskHolder.first = new HashSet(1);
        }
        ((HashSet) sharedTaskHolder.first).add(obj2);
        // The adapter receives the gallery as its animation host and a DelegateAdapter wrapping
        // this binder as its image failure callback.
        QuestionAdapter questionAdapter = (QuestionAdapter) viewBindingHolder.first;
        questionAdapter.animationHost = imageGallery;
        questionAdapter.imageFailureCallback = new DelegateAdapter(this);
    }
}
