package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.Toast;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.sdk.api.IResultCallback;

import java.text.DateFormatSymbols;
import java.util.List;

/** Timer helpers: the user's clock format, the repeat text of a loops string, and timer calls one after another. */
public final class TimerUtils {
    private TimerUtils() {
    }

    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /** The short names of the days set in loops ("1" at position 0 is Sunday, ... 6 is Saturday). */
    public static String getRepeatString(Context context, String loops) {
        String[] days = new DateFormatSymbols().getShortWeekdays();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < loops.length() && i < 7; i++) {
            if (loops.charAt(i) == '1') {
                text.append(text.length() > 0 ? " " : "").append(days[i + 1]);
            }
        }
        return text.toString();
    }

    public static String getLoopsText(Context context, String loops) {
        return getRepeatString(context, loops);
    }

    /** Runs op on each timer in turn, then done; an error stops the chain and shows its message. */
    public static void runEach(final Context context, final List<AlarmTimerBean> timers, final int index,
                               final TimerOp op, final Runnable done) {
        if (index == timers.size()) {
            done.run();
            return;
        }
        op.run(timers.get(index), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                runEach(context, timers, index + 1, op, done);
            }
        });
    }

    public interface TimerOp {
        void run(AlarmTimerBean timer, IResultCallback callback);
    }
}
