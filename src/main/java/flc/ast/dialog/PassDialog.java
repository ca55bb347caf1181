/*
 * Shows a dialog that cannot be cancelled, with the picture and name from dmBean and two buttons.
 * Either button dismisses it and then reports onNext or onBack to the listener, if one is set.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.valtaza.guesstv.lib.module.dongman.DmBean;

import luby.bole.wallpaper.R;

/**
 * Shown when a level is passed: the cartoon's picture and name, "Next level" and "Back".
 */
public class PassDialog extends Dialog implements View.OnClickListener {
    /**
     * Read once in onCreate, so it must be assigned before the dialog is first shown; if it is
     * null, the picture and name stay as the layout has them.
     */
    public DmBean dmBean;
    private IListener listener;

    public PassDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pass);
        // Back presses and outside taps do nothing, so only the two buttons close the dialog.
        setCancelable(false);
        ImageView ivPassImg = findViewById(R.id.ivPassImg);
        TextView tvPassName = findViewById(R.id.tvPassName);
        if (dmBean != null) {
            tvPassName.setText(dmBean.getName());
            Glide.with(getContext()).load(dmBean.getImgPath()).into(ivPassImg);
        }
        findViewById(R.id.tvPassNext).setOnClickListener(this);
        findViewById(R.id.tvPassBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, so it also closes when no listener is set.
        dismiss();
        if (listener == null) {
            return;
        }
        // Only tvPassNext and tvPassBack use this listener, so every click that is not on next
        // counts as back.
        if (v.getId() == R.id.tvPassNext) {
            listener.onNext();
        } else {
            listener.onBack();
        }
    }

    public interface IListener {
        /** Go on to the next level. */
        void onNext();

        /** Keep the next level for later and leave the game. */
        void onBack();
    }
}
