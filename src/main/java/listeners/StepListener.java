package listeners;

/** Told when a multi-step flow (the VOC survey dialog) advances a step (MultiTask kind 6). */
public interface StepListener {
    void onStep();
}
