package activity.result;

import android.content.Context;
import android.content.Intent;

import r7.o8_2;

/**
 * Launches the given intent unchanged and returns the result code together with the returned intent.
 */
public final class StartActivityForResult extends ActivityResultContract<Intent, androidx.activity.result.a_2> {

	@Override
	public Intent createIntent(Context context,Intent input) {
		o8_2.i(context,"context");
		o8_2.i(input,"input");
		// The input intent is launched exactly as given, with no extras added.
		return input;
	}

    @Override
	public androidx.activity.result.a_2 parseResult(int resultCode,Intent intent) {
		// The result code is passed through unchanged, including a cancel. The intent may be null.
		return new androidx.activity.result.a_2(resultCode,intent);
	}
}
