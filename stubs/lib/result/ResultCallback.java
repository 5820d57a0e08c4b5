// Plain stand-in for an activity result callback under an invented name, handed the real one's results.
package result;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
