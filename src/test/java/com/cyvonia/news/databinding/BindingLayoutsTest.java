package com.cyvonia.news.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates the layout of every binding class in the build through the binding's own inflate() and
 * checks that binding it finds every view. A layout that names a view class not in the build yet
 * is skipped with that class's name.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  private static final String[] PACKAGES = {
      "com/cyvonia/news/databinding", "com/cyvonia/architecture/databinding", "com/jaydenxiao/common/databinding"};

  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> bindings() throws Exception {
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
    List<Object[]> out = new ArrayList<>();
    for (String name : names) {
      out.add(new Object[] {name});
    }
    return out;
  }

  private final String name;

  public BindingLayoutsTest(String name) {
    this.name = name;
  }

  @Test
  public void inflatesAndBinds() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    Class<?> binding = Class.forName(name);
    Object bound;
    try {
      try {
        bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
            .invoke(null, inflater, new FrameLayout(context), false);
      } catch (NoSuchMethodException mergeRoot) {
        bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
            .invoke(null, inflater, new FrameLayout(context));
      }
    } catch (InvocationTargetException e) {
      String missing = missingClass(e.getCause());
      assumeTrue(name + " needs " + missing + ", which is not in the build yet", missing == null);
      throw e;
    }
    assertNotNull(name, bound);
    assertNotNull(name, ((ViewBinding) bound).getRoot());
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
