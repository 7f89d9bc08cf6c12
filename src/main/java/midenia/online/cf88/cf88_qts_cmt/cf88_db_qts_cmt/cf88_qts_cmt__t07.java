/*
 * Creates a private SQLite database on first open, seeds it with three fixed multiple-choice
 * questions, and returns them as model objects. Each question holds a source label, the question
 * text, five option texts, an answer number and a commentary text. The first getReadableDatabase
 * call in getAllQuestions makes Android run onCreate, which builds quiz_questions and inserts the
 * seed rows through fillQuestionsTable and addQuestion. Those two helpers write through the db
 * field, so onCreate must set that field before seeding. Later calls only read the table back.
 */
package midenia.online.cf88.cf88_qts_cmt.cf88_db_qts_cmt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_qts_cmt.Mdl_01_qts_cmt;

public class cf88_qts_cmt__t07 extends SQLiteOpenHelper {
    /**
     * Each sibling helper opens its own database file, so all of them can reuse the table name
     * quiz_questions without colliding.
     */
    private static final String DATABASE_NAME = "cf88_qts_cmt__t07";
    /**
     * Raising this value makes Android call onUpgrade on devices that already have the file, and
     * that rebuilds and reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Shared handle: onCreate sets it for the seeding inserts, and each call to getAllQuestions
     * replaces it.
     */
    private SQLiteDatabase db;

    public cf88_qts_cmt__t07(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This assignment must come before fillQuestionsTable, because addQuestion inserts through
        // the field and would find it null during first creation.
        this.db = db;

        // addQuestion never supplies _id, so AUTOINCREMENT numbers the seed rows 1, 2, 3 in
        // insertion order; getAllQuestions does not read _id back.
        String sql_qtest = "CREATE TABLE quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca TEXT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "option3 TEXT, " +
                "option4 TEXT, " +
                "option5 TEXT, " +
                "answer_nr INTEGER," +
                "cmt TEXT " +
                ")";

        db.execSQL(sql_qtest);
        // SQLiteOpenHelper runs onCreate inside its own transaction, so the table and these rows
        // are committed together.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every existing row, and onCreate then inserts the same seed
        // set again, so no stored data survives a version change.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    private void fillQuestionsTable() {
        // The arguments follow the same column order that addQuestion writes: source, question,
        // five options, answer number, commentary. Here the answer 5 matches option5, "e) 20.000
        // habitantes.", which agrees with the "vinte mil" in the commentary.
        Mdl_01_qts_cmt q1 = new Mdl_01_qts_cmt(
        "FGV - Câmara de Salvador (BA) - Especialista 2018",
        "A política urbana teve um capítulo especial na Constituição da República de 1988. Uma das novas exigências da Constituição \u00e9 a necessidade de Plano Diretor para cidades com população acima de:",
        "a) 5.000 habitantes;",
        "b) 7.000 habitantes;",
        "c) 10.000 habitantes;",
        "d) 15.000 habitantes;",
        "e) 20.000 habitantes.",
        5,
        "Art. 182º A política de desenvolvimento urbano, executada pelo Poder Público municipal, conforme diretrizes gerais fixadas em lei, tem por objetivo ordenar o pleno desenvolvimento das funções sociais da cidade e garantir o bem- estar de seus habitantes.\n\n§ 1º O plano diretor, aprovado pela Câmara Municipal, obrigatório para cidades com mais de vinte mil habitantes, é o instrumento básico da política de desenvolvimento e de expansão urbana.");
        addQuestion(q1);

        Mdl_01_qts_cmt q2 = new Mdl_01_qts_cmt(
        "CESGRANRIO - Transpetro - Advogado Júnior 2018",
        "De acordo com a Constituição Federal como agente normativo e regulador da atividade econômica, o Estado exercerá, na forma da lei, as funções de fiscalização, incentivo e planejamento, sendo este, para o setor público,",
        "a) determinante",
        "b) preferencial",
        "c) cumulativo",
        "d) indicativo",
        "e) eletivo",
        1,
        "Art. 174º Como agente normativo e regulador da atividade econômica, o Estado exercerá, na forma da lei, as funções de fiscalização, incentivo e planejamento, sendo este determinante para o setor público e indicativo para o setor privado.");
        addQuestion(q2);

        // This question has only four real choices, so option5 holds a dash line and every option
        // column still gets text; its answer 2 is option2.
        Mdl_01_qts_cmt q3 = new Mdl_01_qts_cmt(
        "CONSULPLAN - Câmara de Belo Horizonte (MG) - Procurador 2018",
        "Sobre o tratamento que a Constituição da República Federativa do Brasil dá à Política Urbana, assinale a alternativa INCORRETA.",
        "a) A propriedade urbana cumpre sua função social quando atende às exigências fundamentais de ordenação da cidade expressas no plano diretor.",
        "b) O plano diretor, aprovado pela Câmara Municipal, obrigatório para cidades com mais de vinte e cinco mil habitantes, é o instrumento básico da política de desenvolvimento e de expansão urbana.",
        "c) A política de desenvolvimento urbano, executada pelo Poder Público municipal, conforme diretrizes gerais fixadas em lei, tem por objetivo ordenar o pleno desenvolvimento das funções sociais da cidade e garantir o bem-estar de seus habitantes.",
        "d) É facultado ao Poder Público municipal, mediante lei específica para área incluída no plano diretor, exigir, nos termos da lei federal, do proprietário do solo urbano não edificado, subutilizado ou não utilizado, que promova seu adequado aproveitamento, sob pena de utilização sucessiva de alguns instrumentos legais.",
        "e) ----------",
        2,
        "Art. 182º A política de desenvolvimento urbano, executada pelo Poder Público municipal, conforme diretrizes gerais fixadas em lei, tem por objetivo ordenar o pleno desenvolvimento das funções sociais da cidade e garantir o bem- estar de seus habitantes.\n\n§ 1º O plano diretor, aprovado pela Câmara Municipal, obrigatório para cidades com mais de vinte mil habitantes, é o instrumento básico da política de desenvolvimento e de expansão urbana.");
        addQuestion(q3);
    }

    /**
     * Each getter value goes into its column by key, and the keys must match the CREATE TABLE
     * names or SQLite will not store the row.
     */
    private void addQuestion(Mdl_01_qts_cmt qst) {
        ContentValues cv = new ContentValues();
        cv.put("banca", qst.getBanca());
        cv.put("question", qst.getQuestion());
        cv.put("option1", qst.getOption1());
        cv.put("option2", qst.getOption2());
        cv.put("option3", qst.getOption3());
        cv.put("option4", qst.getOption4());
        cv.put("option5", qst.getOption5());
        cv.put("answer_nr", qst.getAnswerNr());
        cv.put("cmt", qst.getCmt());
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Opens the database, creating and seeding it on first use, and maps each row to a new model
     * object; an empty table yields an empty list, not null.
     */
    public List<Mdl_01_qts_cmt> getAllQuestions() {
        List<Mdl_01_qts_cmt> questionList = new ArrayList<>();
        db = getReadableDatabase();

        // With no WHERE the query returns every row, and with no ORDER BY the query does not fix
        // their order.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

        // moveToFirst returns false on an empty result, so the do-while, which reads a row before
        // testing for the next one, is skipped entirely.
        if (c.moveToFirst()) {
            do {
                Mdl_01_qts_cmt qst = new Mdl_01_qts_cmt();
                qst.setBanca(c.getString(c.getColumnIndex("banca")));
                qst.setQuestion(c.getString(c.getColumnIndex("question")));
                qst.setOption1(c.getString(c.getColumnIndex("option1")));
                qst.setOption2(c.getString(c.getColumnIndex("option2")));
                qst.setOption3(c.getString(c.getColumnIndex("option3")));
                qst.setOption4(c.getString(c.getColumnIndex("option4")));
                qst.setOption5(c.getString(c.getColumnIndex("option5")));
                // Every column is looked up by name, so the column order that SELECT * returns
                // does not matter.
                qst.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                qst.setCmt(c.getString(c.getColumnIndex("cmt")));
                questionList.add(qst);
            } while (c.moveToNext());
        }

        // The cursor is released after the loop, and the list is complete before it is returned.
        c.close();
        return questionList;
    }
}
