// Stand-in for androidx.databinding:databinding-runtime (DataBindingUtil), which is not served.
// In place of the generated mapper it finds a layout's binding class by the layout's name:
// activity_launch -> <package>.databinding.ActivityLaunchBindingImpl (or ActivityLaunchBinding).
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        // This always returns null because the stub has no setDefaultComponent; the library
        // returns whatever component was last set, which is null until one is set.
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (parent != null && attachToParent) {
            parent.addView(view);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.BOUND.get(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        ViewDataBinding bound = ViewDataBinding.BOUND.get(root);
        if (bound != null) {
            return (T) bound;
        }
        Resources resources = root.getResources();
        String name = resources.getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(resources.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            Class<?> type;
            try {
                type = Class.forName(className + "BindingImpl");
            } catch (ClassNotFoundException e) {
                type = Class.forName(className + "Binding");
            }
            if (Modifier.isAbstract(type.getModifiers())) {
                throw new IllegalStateException("No binding implementation for layout " + name);
            }
            Constructor<?> constructor = type.getDeclaredConstructor(DataBindingComponent.class, View.class);
            constructor.setAccessible(true);
            return (T) constructor.newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class for layout " + name, e);
        }
    }
}
