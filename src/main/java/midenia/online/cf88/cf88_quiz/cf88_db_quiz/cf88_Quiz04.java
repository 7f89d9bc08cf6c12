/*
 * Provides a fourth fixed set of five true-or-false items, kept in its own SQLite file with the
 * same question table layout as the other quiz helpers. SQLiteOpenHelper calls onCreate when the
 * file is first opened; onCreate makes the table and seeds it through addQuestions and
 * addQuestion. When DATABASE_VERSION is higher than the stored version, onUpgrade clears the table
 * and calls onCreate again. rowCount counts the rows, and getAllQuestions returns them as
 * Modelo_Quiz objects. The myDatabase field links these paths, because addQuestion depends on
 * whichever handle onCreate or getAllQuestions last stored.
 */
package midenia.online.cf88.cf88_quiz.cf88_db_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.modelo_quiz.Modelo_Quiz;

//--------------------------------------------------------------------------------------------------
public class cf88_Quiz04 extends SQLiteOpenHelper {
//--------------------------------------------------------------------------------------------------
    private static final String TABLE_QUESTION = "question";
    /**
     * The id column name appears only in the table definition. The read side uses index 0 for it.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_BANCA = "banca";
    /**
     * "question" serves as both the table name and this column's name. Each use is unambiguous,
     * because SQL statements name the table and ContentValues keys name columns.
     */
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
//--------------------------------------------------------------------------------------------------
    private SQLiteDatabase myDatabase;
    /**
     * A separate file per helper keeps each five-question set independent, even though every set
     * uses a table called "question".
     */
    private static final String DATABASE_NAME = "cf88_Quiz04";
    /**
     * Any increase here wipes this database on existing installs at the next open, because
     * onUpgrade drops the table unconditionally.
     */
    private static final int DATABASE_VERSION = 3;
//--------------------------------------------------------------------------------------------------
    public cf88_Quiz04(Context context) {
        // The file is not touched until a method asks SQLiteOpenHelper for a database.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
//--------------------------------------------------------------------------------------------------
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The field must be set first, because addQuestions reaches the database only through
        // addQuestion, which uses the field.
        this.myDatabase = db;
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "+ KEY_BANCA + " TEXT, " + KEY_QUESION
                + " TEXT, " + KEY_ANSWER + " TEXT, "+ KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT )";
        myDatabase.execSQL(sql);

        // The seeding inserts share the transaction that SQLiteOpenHelper opens for onCreate. If
        // one of them throws, the new table is rolled back too.
        addQuestions();
    }
//--------------------------------------------------------------------------------------------------
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop runs before onCreate, so the IF NOT EXISTS check in onCreate finds no table,
        // and the five items are inserted into an empty one.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
        onCreate(db);
    }
//--------------------------------------------------------------------------------------------------
    public int rowCount()
    {
        int row = 0;
        String sql = "SELECT  * FROM " + TABLE_QUESTION;
        // Getting the database may first run onCreate, so the very first call on a new install
        // reports 5.
        SQLiteDatabase db = this.getWritableDatabase();
        // The cursor is used only for its count and is closed once it is read.
        Cursor cursor = db.rawQuery(sql, null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }
//--------------------------------------------------------------------------------------------------
    public List<Modelo_Quiz> getAllQuestions() {
        List<Modelo_Quiz> quesList = new ArrayList<>();

        String selectAll = "SELECT  * FROM " + TABLE_QUESTION;
        // Each call refreshes the shared field with this handle, which addQuestion then uses.
        myDatabase = this.getReadableDatabase();

        Cursor cursor = myDatabase.rawQuery(selectAll, null);

        // On an empty table moveToFirst fails, nothing is added, and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                Modelo_Quiz modeloQuestao = new Modelo_Quiz();
                // The fixed indices rely on the CREATE TABLE column order: 0 id, 1 banca, 2
                // question, 3 answer, 4 opta, 5 optb.
                modeloQuestao.setId(cursor.getInt(0));
                modeloQuestao.setBANCA(cursor.getString(1));
                modeloQuestao.setQUESTION(cursor.getString(2));
                modeloQuestao.setANSWER(cursor.getString(3));
                modeloQuestao.setOptionA(cursor.getString(4));
                modeloQuestao.setOptionB(cursor.getString(5));
                quesList.add(modeloQuestao);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return quesList;
    }
//--------------------------------------------------------------------------------------------------
    private void addQuestions(){
        // The five items go in as q1 through q5, each built from a source line, the statement text
        // and three short strings, then handed to addQuestion.
        Modelo_Quiz q1 = new Modelo_Quiz("CESPE - SEDF - Comunicação Social 2017", "De acordo com o que dispõe a Constituição Federal de 1988, julgue o item que se segue, a respeito da comunicação social.\n\nEm relação à manifestação do pensamento, é assegurado o anonimato quando a expressão de ideias implicar risco para quem a fizer, justificando-se, nesses casos, o uso de meios apócrifos.", "certo", "errado", "errado");
        addQuestion(q1);

        Modelo_Quiz q2 = new Modelo_Quiz("MPE (SC) - Promotor de Justiça 2018", "A Constituição Federal não admite que um brasileiro nato perca a nacionalidade brasileira.", "certo", "errado", "errado");
        addQuestion(q2);

        Modelo_Quiz q3 = new Modelo_Quiz("Quadrix - CRM (DF) - Serviço Administrativo 2018", "Enquanto os direitos fundamentais traduzem viés declaratório, as garantias possuem caráter instrumental, ou seja, constituem os meios segundo os quais se pretende assegurar os direitos.", "certo", "errado", "certo");
        addQuestion(q3);

        Modelo_Quiz q4 = new Modelo_Quiz("CESPE - STJ -  Conhecimentos Básicos 2018", "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n\nÉ competência exclusiva do Superior Tribunal de Justiça julgar governadores de estado por crimes de responsabilidade.", "certo", "errado", "errado");
        addQuestion(q4);

        Modelo_Quiz q5 = new Modelo_Quiz("CESPE - TRF 1º Região - Técnico Judiciário 2017", "A vedação de tratamento discriminatório entre homens e mulheres evidencia a dimensão formal do princípio da isonomia, enquanto as distinções constitucionalmente asseguradas, como o prazo da licença-maternidade, conservam a isonomia em seu aspecto material.", "certo", "errado", "certo");
        addQuestion(q5);
    }
//--------------------------------------------------------------------------------------------------
    public void addQuestion(Modelo_Quiz quest) {
        // id is absent from the values, so AUTOINCREMENT assigns it. A freshly created table
        // numbers the seeded rows 1 to 5.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());
        // Errors come back as a -1 return value from insert, not as an exception, and this method
        // discards the return value.
        myDatabase.insert(TABLE_QUESTION, null, values);
    }
//--------------------------------------------------------------------------------------------------
}
