/*
 * Three Robolectric tests that compare unpaid users with subscribers and check the options menu,
 * driving screens through the Navegacao helpers. Each test starts unpaid and calls assinar partway
 * through, so the steps inside a test must keep their order. Interstitials are counted through the
 * static shows field on InterstitialAd.
 */
package midenia.online.cf88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.Collections;

import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_T03_Menu;
import midenia.online.cf88.cf88_lei.cf88_Lei_Menu;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_Menu;
import midenia.online.cf88.cf88_simulado.cf88_Gabarito_Simulado12;

/** What changes for subscribers, who have the "assinou" key, and the options menu. */
@RunWith(RobolectricTestRunner.class)
public class cf88_Assinatura_Test {

    /**
     * commit writes synchronously, so the next activity already reads the key. Only the key's
     * presence matters, not the value true.
     */
    private static void assinar() {
        RuntimeEnvironment.getApplication().getSharedPreferences("assinatura", 0).edit()
                .putBoolean("assinou", true).commit();
    }

    /** Plays Título I (13 questions) from its menu entry; returns the interstitials shown. */
    private static int jogarTitulo1(String layout) throws Exception {
        // The counter is static and shared across calls, so only the difference from this starting
        // value is checked.
        int antes = InterstitialAd.shows;
        Activity menu = Navegacao.iniciar(cf88_qz_cmt_Menu.class);
        Navegacao.escolher(menu, 0);
        Activity host = Navegacao.seguir(menu);
        View tela = Navegacao.fragmento(host).getView();
        // The root view's tag shows which layout variant was inflated.
        assertEquals(layout, tela.getTag());
        Button botao = tela.findViewById(R.id.botao_confirma);
        boolean assinante = layout.endsWith("_ass");
        // Each round checks radio_button1, confirms, asserts, then clicks again to advance. The
        // second click of the thirteenth round reaches finishQuiz, which is why the host is
        // finishing afterwards.
        for (int q = 1; q <= 13; q++) {
            ((RadioButton) tela.findViewById(R.id.radio_button1)).setChecked(true);
            botao.performClick();
            // Unpaid, the first interstitial comes right after the tenth answer.
            assertEquals(antes + (!assinante && q >= 10 ? 1 : 0), InterstitialAd.shows);
            botao.performClick();
        }
        assertTrue(host.isFinishing());
        return InterstitialAd.shows - antes;
    }

    @Test
    public void quizShowsInterstitialsToUnpaidUsersOnly() throws Exception {
        // Two interstitials: one after the tenth answer and one from finishQuiz.
        assertEquals(2, jogarTitulo1("indigo_mdl_fgt_qz_cmt"));

        assinar();
        // Once subscribed, the same play uses the "_ass" layout and shows no interstitial.
        assertEquals(0, jogarTitulo1("indigo_mdl_fgt_qz_cmt_ass"));
    }

    @Test
    public void tit03HostShowsTheNativeAdToUnpaidUsersOnly() throws Exception {
        // Entry 1 of the Título III menu opens a host whose nativo container holds a single
        // NativeAdView.
        Activity menu = Navegacao.iniciar(cf88_qz_cmt_T03_Menu.class);
        Navegacao.escolher(menu, 1);
        Activity host = Navegacao.seguir(menu);
        ViewGroup nativo = host.findViewById(R.id.nativo);
        assertEquals(1, nativo.getChildCount());
        NativeAdView anuncio = (NativeAdView) nativo.getChildAt(0);
        assertEquals(anuncio.findViewById(R.id.ad_headline), anuncio.getHeadlineView());
        // The stand-in's ad has no body, call to action or rating.
        assertEquals(View.INVISIBLE, anuncio.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, anuncio.getCallToActionView().getVisibility());
        assertEquals(View.INVISIBLE, anuncio.getStarRatingView().getVisibility());

        assinar();
        // The same menu activity is reused. After subscribing, the new host has no nativo view and
        // shows the subscriber layout.
        Navegacao.escolher(menu, 1);
        host = Navegacao.seguir(menu);
        assertNull(host.findViewById(R.id.nativo));
        assertTrue(Navegacao.fragmento(host).getView().getTag().toString().endsWith("_ass"));
    }

    @Test
    public void optionsMenuItemsOpenTheirScreens() throws Exception {
        Activity menu = Navegacao.iniciar(cf88_qz_cmt_T03_Menu.class);
        Navegacao.escolher(menu, 0);
        // Ten "a)" answers are passed as the myAnsList extra that cf88_Gabarito_Simulado12 is
        // started with.
        Intent respostas = new Intent().putStringArrayListExtra("myAnsList",
                new ArrayList<>(Collections.nCopies(10, "a)")));
        Activity[] telas = {Navegacao.seguir(menu),
                Robolectric.buildActivity(cf88_Gabarito_Simulado12.class, respostas).setup().get()};
        // Titles and destinations are paired by index, and both screens must list the five items
        // in this order.
        String[] itens = {"Início", "Lei", "Quizzes", "Questões", "Simulados"};
        Class<?>[] destinos = {cf88_Inicial.class, cf88_Lei_Menu.class, cf88_qz_cmt_Menu.class,
                cf88_qts_cmt_Menu.class, cf88_Simulados_Menu.class};
        for (Activity tela : telas) {
            Menu opcoes = new RoboMenu(tela);
            tela.onCreateOptionsMenu(opcoes);
            assertEquals(itens.length, opcoes.size());
            for (int i = 0; i < itens.length; i++) {
                assertEquals(itens[i], opcoes.getItem(i).getTitle());
                // Selecting an item starts its screen, and seguir builds the activity that was
                // started last.
                tela.onOptionsItemSelected(opcoes.getItem(i));
                assertEquals(destinos[i], Navegacao.seguir(tela).getClass());
            }
        }
    }
}
