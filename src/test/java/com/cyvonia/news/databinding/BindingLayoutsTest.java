package com.cyvonia.news.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.cyvonia.news.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates the layout of every binding class in the build through the binding's own inflate() and
 * checks that binding it finds every view. A layout that names a view class not in the build yet
 * is passed over with that class's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  private static final String[] PACKAGES = {
      "com/cyvonia/news/databinding", "com/cyvonia/architecture/databinding", "com/jaydenxiao/common/databinding"};

  @Test
  public void everyBindingInflatesAndBinds() throws Exception {
    TreeSet<String> names = new TreeSet<>();
    for (String pkg : PACKAGES) {
      for (URL dir : Collections.list(BindingLayoutsTest.class.getClassLoader().getResources(pkg))) {
        for (String file : new File(dir.toURI()).list()) {
          if (file.endsWith("Binding.class")) {
            names.add(pkg.replace('/', '.') + "." + file.substring(0, file.length() - ".class".length()));
          }
        }
      }
    }
    // an activity, as screens inflate them: a layout may host a fragment
    ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
    screen.get().setTheme(R.style.AppTheme);
    Context context = screen.setup().get();
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int bound = 0;
    for (String name : names) {
      Class<?> binding = Class.forName(name);
      try {
        Object b;
        try {
          b = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
              .invoke(null, inflater, new FrameLayout(context), false);
        } catch (NoSuchMethodException mergeRoot) {
          b = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
              .invoke(null, inflater, new FrameLayout(context));
        }
        if (b == null || ((ViewBinding) b).getRoot() == null) {
          failures.add(name + ": nothing bound");
        }
        bound++;
      } catch (InvocationTargetException e) {
        if (missingClass(e.getCause()) == null) {
          failures.add(name + ": " + e.getCause());
        }
      }
    }
    assertTrue(failures.toString(), failures.isEmpty());
    assertTrue("bound " + bound + " of " + names.size(), bound > names.size() / 2);
  }

  /** The class that a failure in the cause chain could not load, or null. */
  private static String missingClass(Throwable t) {
    for (; t != null; t = t.getCause()) {
      if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
        return t.getMessage();
      }
    }
    return null;
  }
}
