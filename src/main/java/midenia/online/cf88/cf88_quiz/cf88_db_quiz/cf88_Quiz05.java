/*
 * Stores a fixed set of two-option quiz items in a separate SQLite database and returns them as
 * Modelo_Quiz objects. The first time the database is opened, Android's helper calls onCreate,
 * which builds the question table and seeds five rows through addQuestions and addQuestion. When
 * the stored version is lower, onUpgrade drops the table and runs that same path again. rowCount
 * and getAllQuestions each open the database themselves, so either can be the call that triggers
 * the seeding. The myDatabase field is shared: onCreate and getAllQuestions assign it, and
 * addQuestion writes through it.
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

public class cf88_Quiz05 extends SQLiteOpenHelper {

    /**
     * Handle that addQuestion inserts through. It stays null until onCreate or getAllQuestions
     * assigns it, so addQuestion only works after one of those has run.
     */
    private SQLiteDatabase myDatabase;

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 3;

    // Database Name
    private static final String DATABASE_NAME = "cf88_Quiz05";

    // Questions table name
    private static final String TABLE_QUESTION = "question";

    // Question table column names
    private static final String KEY_ID = "id";
    /**
     * Column names. Their order in the CREATE statement fixes the cursor indexes 1 to 5 that
     * getAllQuestions reads, so reordering the table shifts those indexes, while a rename only
     * touches these constants.
     */
    private static final String KEY_BANCA = "banca";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";

    public cf88_Quiz05(Context context) {
        // Version 3 is checked against the version stored on the device. When the stored one is
        // lower, onUpgrade drops the table and onCreate reseeds it, so rows added later through
        // addQuestion are discarded.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This must come before addQuestions, because addQuestion inserts through myDatabase
        // rather than through the db parameter. Otherwise the first seed insert would hit a null
        // field.
        this.myDatabase = db;
        // Inserts leave id out, so on a new table the five seeds get ids 1 to 5 in listing order.
        // IF NOT EXISTS keeps the statement from failing if the table is already there.
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUESTION + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_BANCA + " TEXT, "
                + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT" + " )";
        db.execSQL(CREATE_QUESTIONS_TABLE);

        addQuestions();
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if exist
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);

        // Creating tables again
        onCreate(db);
    }

    //metodo para contar linhas
    public int rowCount() {
        int row = 0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
        // Opening here creates the file if needed, so on a fresh install this call runs onCreate
        // first and the count already includes the five seeds.
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        // getCount walks the whole SELECT * result. It gives 0 for an empty table and 5 right
        // after seeding.
        row = cursor.getCount();
        cursor.close();
        return row;
    }

    public List<Modelo_Quiz> getAllQuestions() {
        List<Modelo_Quiz> quesList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

        // Reassigns the shared field, so any later addQuestion call writes through the handle
        // returned here.
        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Modelo_Quiz quest = new Modelo_Quiz();
                // Indexes follow the CREATE TABLE order: 0 id, 1 banca, 2 question, 3 answer, 4
                // opta, 5 optb.
                quest.setId(cursor.getInt(0));
                quest.setBANCA(cursor.getString(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOptionA(cursor.getString(4));
                quest.setOptionB(cursor.getString(5));
                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return question list
        return quesList;
    }

    /**
     * Called only from onCreate, so these items are written once each time the table is created.
     */
    private void addQuestions() {

        // Each item passes a source label, then the statement text with a blank line after its
        // prompt, then three short strings. The last of the three is "certo" here and in every
        // other item of this file.
        Modelo_Quiz q1 = new Modelo_Quiz("CESPE - Instituto Rio Branco - Diplomata 2018", "No que tange aos direitos e garantias fundamentais e ao processo legislativo, conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n" +
                "\n" +
                "A CF veda a extradição de estrangeiro em razão de crime político ou de opinião.", "certo", "errado", "certo");
        addQuestion(q1);

        Modelo_Quiz q2 = new Modelo_Quiz("CESPE - IPHAN - Auxiliar Institucional 2018", "No que diz respeito aos princípios fundamentais previstos na Constituição Federal de 1988, julgue o próximo item.\n" +
                "\n" +
                "No Brasil, as proibições constitucionais de tortura e tratamento desumano decorrem do fundamento da dignidade da pessoa humana. ", "certo", "errado", "certo");
        addQuestion(q2);

        Modelo_Quiz q3 = new Modelo_Quiz("CESPE - Instituto Rio Branco - Diplomata 2018", "No que tange aos direitos e garantias fundamentais e ao processo legislativo, conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n" +
                "\n" +
                "As assembleias legislativas estaduais dispõem de competência para propor emenda à CF, desde que a iniciativa parta de mais da metade das assembleias das unidades da Federação e pela maioria relativa dos membros de cada uma delas.", "certo", "errado", "certo");
        addQuestion(q3);

        Modelo_Quiz q4= new Modelo_Quiz("CESPE - CGM de João Pessoa (PB) - Auditor Municipal de Controle Interno 2018", "De acordo com o art. 74 da Constituição Federal de 1988 (CF), os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com algumas finalidades. Nesse sentido, julgue o item a seguir, a respeito da governança no setor público.\n" +
                "\n" +
                "A avaliação dos resultados tem dois parâmetros: a eficácia e a eficiência tanto da gestão orçamentária, financeira e patrimonial nos órgãos e entidades da administração federal quanto da aplicação de recursos públicos por entidades de direito privado.", "certo", "errado", "certo");
        addQuestion(q4);

        Modelo_Quiz q5= new Modelo_Quiz("CESPE - STJ - Conhecimentos Básicos 2018", "A respeito do que dispõe a Constituição Federal de 1988 (CF) sobre o regime jurídico da administração pública e o Poder Judiciário, julgue o item seguinte.\n" +
                "\n" +
                "As funções de confiança devem ser exercidas exclusivamente por servidores ocupantes de cargo efetivo e se destinam apenas às atribuições de direção, chefia e assessoramento.", "certo", "errado", "certo");
        addQuestion(q5);
    }

    /**
     * Adding new question
     * */
    public void addQuestion(Modelo_Quiz quest) {
        // id is left out so SQLite assigns it. A null getter value is stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put(KEY_BANCA, quest.getBANCA());
        values.put(KEY_QUESION, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOptionA());
        values.put(KEY_OPTB, quest.getOptionB());

        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
        //2nd argument is String containing nullColumnHack
    }
}
