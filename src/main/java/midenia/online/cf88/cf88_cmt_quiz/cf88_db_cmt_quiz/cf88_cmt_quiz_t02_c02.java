/*
 * Builds a local SQLite table of seven fixed true/false quiz items, seeds it, and reads the items
 * back as model objects. The first time a database is requested, the framework calls onCreate,
 * which makes the quiz_questions table and inserts the items through fillQuestionsTable and
 * addQuestion. Both helpers write through the db field that onCreate sets. A version bump drops
 * and rebuilds the table the same way. getAllQuestions then opens the database for reading,
 * replaces that field, and turns every row into a Mdl_Quiz_Cmt01.
 */
package midenia.online.cf88.cf88_cmt_quiz.cf88_db_cmt_quiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import midenia.online.modelos.mdl_quiz_cmt.Mdl_Quiz_Cmt01;

/**
 * Each instance manages one database file; the framework creates the schema and contents lazily,
 * when a readable or writable database is first requested, not in the constructor.
 */
public class cf88_cmt_quiz_t02_c02 extends SQLiteOpenHelper {

    /**
     * Used as the database file name, so each helper with a different name keeps its own separate
     * file.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t02_c02";
    /**
     * Raising this number makes the framework call onUpgrade on devices that already hold an older
     * file; since onUpgrade drops the table, this is how edits to the seed questions reach
     * existing installs.
     */
    private static final int DATABASE_VERSION = 3;

    /**
     * Shared by onCreate, addQuestion and getAllQuestions; it stays null until onCreate or
     * getAllQuestions assigns it, and addQuestion relies on onCreate having set it first.
     */
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t02_c02(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when no database file exists yet, inside the framework's transaction. The passed
     * handle is kept in the field because asking the helper for a database from inside onCreate
     * would recurse.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        this.db = db;

        // Columns map one to one onto the model's fields; _id is an autoincrement key, and
        // answer_nr holds 1 or 2 in the seeded rows, the same count as the two option columns.
        final String CREATE_QUIZ_QUESTIONS_TABLE_T01 = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +


                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" +
                ")";

        db.execSQL(CREATE_QUIZ_QUESTIONS_TABLE_T01);

        // Must follow the CREATE TABLE, because inserts into a table that does not exist yet fail.
        fillQuestionsTable();
    }

    /**
     * The old and new version numbers are not consulted: any upgrade, from any version, discards
     * every row and reseeds, so rows added to the table after seeding are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        // Reusing onCreate makes the rebuilt schema and seed data identical to a first install,
        // and it also points the field at this handle.
        onCreate(db);

    }

    /**
     * Inserts the seven fixed items in order, so in a freshly created table they receive _id
     * values 1 to 7. Each item is built with banca, question text, two option texts, comment text
     * and an answer number, then handed to addQuestion.
     */
    private void fillQuestionsTable() {


        // Argument order matters: the two option texts come before the comment text, and the final
        // integer is what addQuestion stores as answer_nr.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01(
                "CESPE - Prefeitura de Boa Vista (RR) - Procurador Municipal 2019",
                "João, de dezoito anos de idade, foi contratado como frentista em um posto de gasolina localizado em Boa Vista – RR. O contrato de trabalho foi firmado em regime de tempo parcial para uma jornada de vinte e cinco horas semanais.\n\nConsiderando essa situação hipotética, julgue o item seguinte de acordo com a Constituição Federal de 1988 e a CLT.\n\nA idade de João não constitui óbice ao exercício da atividade de frentista, uma vez que a Constituição Federal de 1988 admite o trabalho em condições de periculosidade aos maiores de dezoito anos de idade.",
                "Certo",
                "Errado",
                "Art. 7º São direitos dos trabalhadores urbanos e rurais, além de outros que visem à melhoria de sua condição social:\n\nXXXIII - proibição de trabalho noturno, perigoso ou insalubre a menores de dezoito e de qualquer trabalho a menores de dezesseis anos, salvo na condição de aprendiz, a partir de quatorze anos; (Redação dada pela Emenda Constitucional nº 20, de 1998)",
                1);

        addQuestion(q1);

        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01(
                "Quadrix - CRESS (SC) - Agente Fiscal 2019",
                "Em relação à Constituição Federal de 1988 (CF), julgue o item.\n\nÉ obrigatória a associação sindical ou profissional.",
                "Certo",
                "Errado",
                "Art. 8º É livre a associação profissional ou sindical, observado o seguinte:",

                2
        );

        addQuestion(q2);

        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01(
                "Quadrix - CRMV (AM) - Fiscal 2020",
                "Os direitos sociais constituem as liberdades positivas, de observância obrigatória em um Estado Social de Direito, e têm por objetivo a melhoria das condições de vida dos hipossuficientes, visando à concretização da igualdade social. (Vicente Paulo e Marcelo Alexandrino. Direito Constitucional descomplicado. 16.ª ed., rev., atual. e ampl. Rio de Janeiro: Forense; São Paulo: Método, 2017 (com adaptações).)\n\nDe acordo com a Constituição Federal de 1988, julgue o item a respeito dos direitos sociais.\n\nNas negociações coletivas de trabalho, é obrigatória a participação dos sindicatos.",
                "Certo",
                "Errado",
                "Art. 8º É livre a associação profissional ou sindical, observado o seguinte:\n\nVI - é obrigatória a participação dos sindicatos nas negociações coletivas de trabalho;",
                1
        );

        addQuestion(q3);

        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01(
                "Quadrix - CRMV (AM) - Fiscal 2020",
                "Os direitos sociais constituem as liberdades positivas, de observância obrigatória em um Estado Social de Direito, e têm por objetivo a melhoria das condições de vida dos hipossuficientes, visando à concretização da igualdade social. (Vicente Paulo e Marcelo Alexandrino. Direito Constitucional descomplicado. 16.ª ed., rev., atual. e ampl. Rio de Janeiro: Forense; São Paulo: Método, 2017 (com adaptações).)\n\nDe acordo com a Constituição Federal de 1988, julgue o item a respeito dos direitos sociais.\n\nÉ vedada a proteção do mercado de trabalho da mulher, mediante incentivos específicos, nos termos da lei, por ferir o princípio da isonomia.",
                "Certo",
                "Errado",
                "Art. 7º São direitos dos trabalhadores urbanos e rurais, além de outros que visem à melhoria de sua condição social:\n\nXX - proteção do mercado de trabalho da mulher, mediante incentivos específicos, nos termos da lei;",

                2
        );

        addQuestion(q4);

        Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01(
                "Quadrix - CRMV (AM) - Fiscal 2020",
                "De acordo com a Constituição Federal de 1988, julgue o item a respeito dos direitos sociais.\n\nO salário mínimo deve ser capaz de atender as necessidades vitais básicas do trabalhador e às de sua família, com reajustes periódicos que lhe preservem o poder aquisitivo, sendo vedada sua vinculação para qualquer fim.",
                "Certo",
                "Errado",
                "Art. 7º São direitos dos trabalhadores urbanos e rurais, além de outros que visem à melhoria de sua condição social:\n\n    IV - salário mínimo , fixado em lei, nacionalmente unificado, capaz de atender a suas necessidades vitais básicas e às de sua família com moradia, alimentação, educação, saúde, lazer, vestuário, higiene, transporte e previdência social, com reajustes periódicos que lhe preservem o poder aquisitivo, sendo vedada sua vinculação para qualquer fim;",
                1
        );

        addQuestion(q5);

        Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01(
                "Quadrix - CRMV (AM) - Fiscal 2020",
                "Os direitos sociais constituem as liberdades positivas, de observância obrigatória em um Estado Social de Direito, e têm por objetivo a melhoria das condições de vida dos hipossuficientes, visando à concretização da igualdade social. (Vicente Paulo e Marcelo Alexandrino. Direito Constitucional descomplicado. 16.ª ed., rev., atual. e ampl. Rio de Janeiro: Forense; São Paulo: Método, 2017 (com adaptações).)\n\nDe acordo com a Constituição Federal de 1988, julgue o item a respeito dos direitos sociais.\n\nO piso salarial do trabalhador será proporcional à extensão e à complexidade do trabalho. Contudo, a redução do salário é inadmissível, mesmo se houver previsão disposta em convenção ou acordo coletivo.",
                "Certo",
                "Errado",
                "Art. 7º São direitos dos trabalhadores urbanos e rurais, além de outros que visem à melhoria de sua condição social:\n\nV - piso salarial proporcional à extensão e à complexidade do trabalho;\n\nVI - irredutibilidade do salário, salvo o disposto em convenção ou acordo coletivo;",
                2
        );

        addQuestion(q6);

        Mdl_Quiz_Cmt01 q7 = new Mdl_Quiz_Cmt01(
                "Quadrix - CRMV (AM) - Fiscal 2020",
                "De acordo com a Constituição Federal de 1988, julgue o item a respeito dos direitos sociais.\n\nCabe ao sindicato a defesa dos direitos e interesses coletivos ou individuais da categoria, inclusive em questões judiciais ou administrativas. Por esse motivo, é obrigatória a filiação sindical para todo trabalhador.",
                "Certo",
                "Errado",
                "Art. 8º É livre a associação profissional ou sindical, observado o seguinte:\n\nV - ninguém será obrigado a filiar-se ou a manter-se filiado a sindicato;",
                2
        );

        addQuestion(q7);

    }

    /**
     * Copies each model field into the column of the same name and inserts one row through the db
     * field set in onCreate; SQLite generates the _id.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 quiz_cmt_t01) {
        ContentValues cv = new ContentValues();
        cv.put("banca", quiz_cmt_t01.getBanca());
        cv.put("question", quiz_cmt_t01.getQuestion());
        cv.put("option1", quiz_cmt_t01.getOption1());
        cv.put("option2", quiz_cmt_t01.getOption2());

        cv.put("cmt", quiz_cmt_t01.getCmt());

        cv.put("answer_nr", quiz_cmt_t01.getAnswerNr());
        // The null second argument is the null-column hack, which SQLite needs only for an empty
        // row; these values always carry six columns.
        db.insert("quiz_questions", null, cv);
    }


    /**
     * Returns a new list on each call; on an empty table moveToFirst is false, so an empty list
     * comes back rather than null.
     */
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> questionList = new ArrayList<>();
        // The first call may trigger onCreate or onUpgrade, which seed the table before the query
        // below runs.
        db = getReadableDatabase();

        // With no WHERE or ORDER BY, every row is read, and the query itself does not fix the
        // order of the resulting list.
        Cursor c = db.rawQuery("SELECT * FROM quiz_questions",null);
        if (c.moveToFirst()) {
            do {
                // A fresh model per row, filled through setters, so list entries never share an
                // object.
                Mdl_Quiz_Cmt01 quiz_cmt_t01 = new Mdl_Quiz_Cmt01();

                // Columns are looked up by name rather than by position, so reordering the columns
                // in the CREATE statement does not break reading.
                quiz_cmt_t01.setBanca(c.getString(c.getColumnIndex("banca")));
                quiz_cmt_t01.setQuestion(c.getString(c.getColumnIndex("question")));
                quiz_cmt_t01.setOption1(c.getString(c.getColumnIndex("option1")));
                quiz_cmt_t01.setOption2(c.getString(c.getColumnIndex("option2")));
                quiz_cmt_t01.setCmt(c.getString(c.getColumnIndex("cmt")));

                // Read with getInt because answer_nr is the only INTEGER column; the other five
                // fields are read as text.
                quiz_cmt_t01.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));

                questionList.add(quiz_cmt_t01);
            } while (c.moveToNext());
        }

        // Closing the cursor frees its row window; the database itself stays open in the field for
        // later calls.
        c.close();
        return questionList;
    }



}
