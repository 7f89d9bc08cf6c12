package midenia.online.cf88;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

/**
 * Moves through the app in tests as a user would: picks a menu entry, then starts the screen that
 * was asked for.
 */
public final class Navegacao {

    private Navegacao() {
    }

    public static <T extends Activity> T iniciar(Class<T> tela) {
        return Robolectric.buildActivity(tela).setup().get();
    }

    public static void escolher(Activity menu, int entrada) {
        ListView lista = menu.findViewById(R.id.lista);
        // getChildAt counts only rows already laid out, so for a long or scrolled list it can
        // return null.
        lista.performItemClick(lista.getChildAt(entrada), entrada, entrada);
    }

    /** Starts the activity that the given one asked for last, or returns null when it asked for none. */
    public static Activity seguir(Activity de) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // one, or null.
        Intent intent = shadowOf(de).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> tela =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(tela, intent).setup().get();
    }

    /** The fragment that a host shows in its container. */
    public static Fragment fragmento(Activity host) {
        // The cast requires an AppCompatActivity host. Any other Activity throws
        // ClassCastException.
        return ((AppCompatActivity) host).getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    /** Picks an entry of a menu and returns what it opens: a host's fragment, else the screen. */
    public static Class<?> abrir(Class<? extends Activity> menu, int entrada) throws ClassNotFoundException {
        Activity lista = iniciar(menu);
        escolher(lista, entrada);
        Activity aberta = seguir(lista);
        Fragment mostrado = fragmento(aberta);
        // The host class is returned when its container is empty, for example after an unknown
        // "menu" value.
        return mostrado == null ? aberta.getClass() : mostrado.getClass();
    }

    public static String texto(View tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }
}
