package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The account menu's "Profile settings": closes the menu and opens the account's profile settings
 * page in the browser. kind 3 is the only variant in use.
 */
public final class ContextStateAction implements Function0<Object> {
    public final Context context;
    public final int kind;
    public final MutableState expanded;

    public ContextStateAction(Context context, int kind, MutableState expanded) {
        this.context = context;
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sketchboard.example/settings/profile"));
        // Started from outside an activity task when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
