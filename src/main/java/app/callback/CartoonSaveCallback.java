package app.callback;

import app.task.DispatchRunnable;

import flc.ast.activity.GuessCartoonActivity;
import flc.ast.dialog.PassDialog;

/**
 * The pass dialog's listener for the guess game: "Next level" loads the next level, "Back" stores
 * it as reached and closes the game. The DispatchRunnable form belongs to a screen of another
 * version (its kind 12 is reached by no screen) and does nothing.
 */
public final class CartoonSaveCallback implements PassDialog.IListener {
    public final GuessCartoonActivity activity;
    public final DispatchRunnable runnable;

    public CartoonSaveCallback(GuessCartoonActivity activity) {
        this.activity = activity;
        this.runnable = null;
    }

    public CartoonSaveCallback(DispatchRunnable runnable) {
        this.activity = null;
        this.runnable = runnable;
    }

    @Override
    public void onNext() {
        if (activity != null) {
            GuessCartoonActivity.triggerNextPass(activity);
        }
    }

    @Override
    public void onBack() {
        if (activity != null) {
            GuessCartoonActivity.triggerSaveNextLevel(activity);
            activity.finish();
        }
    }
}
