/*
 * A progress widget whose view is a SeekBar; SeekBarListener reports each progress change to
 * valueListener and the end of a drag to stopListener.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

public final class SeekBarWidget extends HorizontalProgressWidget {
    public IndexListener valueListener;
    public ActionCallback stopListener;

    public SeekBarWidget(Context context) {
        super(context);
        // The cast relies on createView returning a SeekBar.
        SeekBar seekBar = (SeekBar) super.getProgressBar();
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    @Override
    public final View createView() {
        return new SeekBar(context);
    }

    public final SeekBar getSeekBar() {
        return (SeekBar) super.getProgressBar();
    }

    @Override
    public final View getContentView() {
        return super.getProgressBar();
    }
}
