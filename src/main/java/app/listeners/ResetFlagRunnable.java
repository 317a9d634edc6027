/*
 * Runnable that clears Main2Activity's exitPending flag when run, after an Intrinsics null check
 * on the activity.
 */
package app.listeners;

import com.belnotix.quotewriter.Main2Activity;

import kotlin.jvm.internal.Intrinsics;

    public final class ResetFlagRunnable
    implements Runnable {
    	public ResetFlagRunnable(Main2Activity activity) {
    		this.activity = activity;
    	}
    
    	@Override
    	public final void run() {
    		Main2Activity main2Activity = activity;
    		Intrinsics.checkNotNullParameter(main2Activity, "this$0");
    		activity.exitPending = false;
    	}
    
    	public final Main2Activity activity;
    	}
