package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.android.common.utils.L;

import java.util.HashMap;
import java.util.Map;

/**
 * A route handler with pages and actions: a route to a registered page name opens its screen
 * with the bundle's extras; a route to the provider's own name carries an action (the bundle's
 * "action") to handleAction.
 */
public abstract class ModuleProvider extends BaseRouteApp {
    private final Map<String, Class<? extends Activity>> mPages = new HashMap<>();

    public ModuleProvider() {
        registerPages();
    }

    protected abstract void registerPages();

    public abstract String getName();

    protected void registerPage(String name, Class<? extends Activity> page) {
        mPages.put(name, page);
    }

    /** The names this provider answers: its own and its pages'. */
    public String[] getRouteNames() {
        String[] names = mPages.keySet().toArray(new String[mPages.size() + 1]);
        names[mPages.size()] = getName();
        return names;
    }

    @Override
    public void route(Context context, String target, Bundle bundle, int requestCode) {
        Class<? extends Activity> page = mPages.get(target);
        if (page != null) {
            ActivityUtils.start(context, new Intent(context, page).putExtras(bundle), requestCode);
        } else if (getName().equals(target)) {
            handleAction(new ActionParams(context, bundle.getString("action"), bundle));
        }
    }

    /** The base of every action: logged, and otherwise handled by the subclass. */
    public void handleAction(ActionParams actionParams) {
        L.d(getName(), "action " + actionParams.getAction());
    }
}
