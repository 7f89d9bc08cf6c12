/*
 * Stores a fixed set of twelve right-or-wrong quiz items in a local SQLite database and hands them
 * back as model objects. Each item has an exam source line, a statement, two options, the
 * constitutional text behind the answer and an answer number. The helper creates the table and
 * seeds it the first time the database is opened. A file from an older version is dropped and
 * rebuilt the same way. Seeding writes through the db field that onCreate sets, while
 * getAllQuestions opens the database itself with getReadableDatabase.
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
 * The constructor opens nothing; the framework calls onCreate or onUpgrade lazily from the first
 * getReadableDatabase or getWritableDatabase call.
 */
public class cf88_cmt_quiz_t04_c01 extends SQLiteOpenHelper {
    /**
     * Also the database file name, so these items live in their own file, apart from other helpers
     * that reuse the table name quiz_questions.
     */
    private static final String DATABASE_NAME = "cf88_cmt_quiz_t04_c01";
    /**
     * A device holding a file created at version 1 gets onUpgrade once on its next open at version
     * 2, which drops the table and reseeds it.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Shared by onCreate, addQuestion and getAllQuestions; addQuestion takes no database parameter
     * and relies on this field being set before it runs.
     */
    private SQLiteDatabase db;

    public cf88_cmt_quiz_t04_c01(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be assigned before fillQuestionsTable. On a first open, onCreate runs inside
        // getReadableDatabase before that call returns, so the assignment in getAllQuestions has
        // not happened yet and addQuestion would see no database.
        this.db = db;
        // These column names are repeated as string literals in addQuestion and getAllQuestions
        // and must stay in step with them; SQLite fills _id, and it is never read back.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE " +
                "quiz_questions" + " ( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "banca" + " TEXT, " +
                "question" + " TEXT, " +
                "option1" + " TEXT, " +
                "option2" + " TEXT, " +
                "cmt" + " TEXT, " +
                "answer_nr" + " INTEGER" +
                ")";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // SQLiteOpenHelper wraps onCreate in a transaction, so the table and its rows are
        // committed together, and an exception thrown here also rolls back the CREATE TABLE.
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are ignored: any upgrade discards every existing row before
        // onCreate recreates and refills the table.
        db.execSQL("DROP TABLE IF EXISTS " + "quiz_questions");
        // Reusing onCreate also points the db field at this database, so addQuestion writes to the
        // one being upgraded.
        onCreate(db);
    }

    /**
     * Called only from onCreate, after the db field is set; each run adds all twelve rows again,
     * so running it against a filled table would duplicate them.
     */
    private void fillQuestionsTable() {
        // Every seed gives a source line, a statement, "Certo" and "Errado" as the two choices,
        // the quoted constitutional text and a final number that is 1 or 2; here that number is 2.
        Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01("CESPE - CGM de João Pessoa (PB) - Auditor Municipal de Controle Interno 2018",
                "De acordo com o art. 74 da Constituição Federal de 1988 (CF), os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com algumas finalidades. Nesse sentido, julgue o item a seguir, a respeito da governança no setor público.\n\nEntre as finalidades dos controles internos, excluem-se a de comprovar a legalidade e a de avaliar os resultados da gestão orçamentária, financeira e patrimonial.",
                "Certo", "Errado", "Art. 74º Os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com a finalidade de:\n\nII - comprovar a legalidade e avaliar os resultados, quanto à eficácia e eficiência, da gestão orçamentária, financeira e patrimonial nos órgãos e entidades da administração federal, bem como da aplicação de recursos públicos por entidades de direito privado;",
                2);
        // On a fresh table the _id values rise in the order of these addQuestion calls.
        addQuestion(q1);
        Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01("CESPE - TCE (PE) - Analista de Gestão 2017",
                "A respeito de processo legislativo, julgue o item a seguir.\n\nComissão do Senado Federal poderá propor emenda à Constituição, mas tal emenda, mesmo após discussão e votação em dois turnos em cada casa do Congresso Nacional, não poderá ser promulgada na vigência de intervenção federal.",
                "Certo", "Errado", "Art. 60º A Constituição poderá ser emendada mediante proposta:" +
                "\n\nI - de um terço, no mínimo, dos membros da Câmara dos Deputados ou do Senado Federal;" +
                "\n\nII - do Presidente da República;" +
                "\n\nIII - de mais da metade das Assembléias Legislativas das unidades da Federação, manifestando-se, cada uma delas, pela maioria relativa de seus membros.",
                2);
        addQuestion(q2);
        Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01("CESPE - Instituto Rio Branco - Diplomata 2018",
                "No que tange aos direitos e garantias fundamentais e ao processo legislativo, conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n\nA Câmara dos Deputados é a casa onde se devem iniciar todos os projetos de lei de iniciativa do presidente da República, do STF ou de tribunal superior, cabendo ao Senado o papel de casa revisora.",
                "Certo", "Errado", "Art. 64º A discussão e votação dos projetos de lei de iniciativa do Presidente da República, do Supremo Tribunal Federal e dos Tribunais Superiores terão início na Câmara dos Deputados.",
                1);
        addQuestion(q3);
        Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01("Quadrix - CRN - 2° Região (RS) - Assistente Administrativo 2020",
                "O  Estado  é  pessoa  jurídica  territorial  soberana,  formada  pelos  elementos  povo,  território  e  governo  soberano. (Marcelo Alexandrino e Vicente Paulo. Direito administrativo, descomplicado. 16.ª  ed. 2008. p. 13.)\n\nQuanto às noções de Estado, julgue o item.\n\nDe acordo com o artigo 60, § 4.º, inciso I, da Constituição Federal de 1988, no Brasil, a forma federativa constitui cláusula pétrea e, por isso, não pode ser abolida por meio de reformas constitucionais.",
                "Certo", "Errado", "Subseção II - Da Emenda à Constituição\n\n" +
                "Art. 60º A Constituição poderá ser emendada mediante proposta:" +
                "\n\n§ 4º Não será objeto de deliberação a proposta de emenda tendente a abolir:" +
                "\n\nI - a forma federativa de Estado;",
                1);
        addQuestion(q4);
        Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01("CESPE - EMAP - Conhecimentos Básicos 2018",
                "Julgue o próximo item, relativo à organização dos poderes.\n"
                        + "\n"
                        + "Para ser aprovada, uma emenda à Constituição Federal de 1988 deverá ser discutida e votada em cada Casa do Congresso Nacional, em dois turnos, e sua aprovação dependerá da obtenção, em ambos os turnos, de três quintos dos votos dos respectivos membros, devendo o intervalo mínimo entre tais turnos de votação ser de trinta dias.",
                "Certo", "Errado", "Subseção II - Da Emenda à Constituição\n\n" +
                "Art. 60º A Constituição poderá ser emendada mediante proposta:" +
                "\n\n§ 2º A proposta será discutida e votada em cada Casa do Congresso Nacional, em dois turnos, considerando-se aprovada se obtiver, em ambos, três quintos dos votos dos respectivos membros.",
                2);
        addQuestion(q5);
        Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01("CESPE - Instituto Rio Branco - Diplomata 2018",
                "No que tange aos direitos e garantias fundamentais e ao processo legislativo, conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n\nAs assembleias legislativas estaduais dispõem de competência para propor emenda à CF, desde que a iniciativa parta de mais da metade das assembleias das unidades da Federação e pela maioria relativa dos membros de cada uma delas.",
                "Certo", "Errado", "Subseção II - Da Emenda à Constituição\n\n" +
                "Art. 60º A Constituição poderá ser emendada mediante proposta:" +
                "\n\nIII - de mais da metade das Assembléias Legislativas das unidades da Federação, manifestando-se, cada uma delas, pela maioria relativa de seus membros.",
                1);
        addQuestion(q6);
        Mdl_Quiz_Cmt01 q7 = new Mdl_Quiz_Cmt01("MPE (SC) - Promotor de Justiça 2018",
                "A Constituição Federal estabelece que desde a posse os membros do Congresso Nacional não poderão ser presos, salvo em flagrante de crime inafiançável, caso em que os autos serão remetidos dentro de vinte e quatro horas à Casa respectiva, para que, pelo voto da maioria de seus membros, resolva sobre a prisão.",
                "Certo", "Errado", "Art. 53º " +
                "Os Deputados e Senadores são invioláveis, civil e penalmente, por quaisquer de suas opiniões, palavras e votos. (Redação dada pela Emenda Constitucional nº 35, de 2001)" +
                "\n\n§ 2º Desde a expedição do diploma, os membros do Congresso Nacional não poderão ser presos, salvo em flagrante de crime inafiançável. Nesse caso, os autos serão remetidos dentro de vinte e quatro horas à Casa respectiva, para que, pelo voto da maioria de seus membros, resolva sobre a prisão. (Redação dada pela Emenda Constitucional nº 35, de 2001)",
                2);
        addQuestion(q7);
        Mdl_Quiz_Cmt01 q8 = new Mdl_Quiz_Cmt01("CESPE - PGM Campo Grande (MS) - Procurador Municipal 2019",
                "A respeito de impostos de competência municipal, julgue o seguinte item, conforme a Constituição Federal de 1988, o Código Tributário Nacional e a legislação de regência.\n"
                        + "\n"
                        + "Compete privativamente ao Senado Federal avaliar periodicamente o desempenho das administrações tributárias dos municípios.",
                "Certo", "Errado", "Art. 52º Compete privativamente ao Senado Federal:" +
                "\n\nXV - avaliar periodicamente a funcionalidade do Sistema Tributário Nacional, em sua estrutura e seus componentes, e o desempenho das administrações tributárias da União, dos Estados e do Distrito Federal e dos Municípios. (Incluído pela Emenda Constitucional nº 42, de 19.12.2003)",
                1);
        addQuestion(q8);
        Mdl_Quiz_Cmt01 q9 = new Mdl_Quiz_Cmt01("CESPE - CGM de João Pessoa (PB) - Auditor Municipal de Controle Interno 2018",
                "De acordo com o art. 74 da Constituição Federal de 1988 (CF), os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com algumas finalidades. Nesse sentido, julgue o item a seguir, a respeito da governança no setor público.\n\nAos controles internos compete verificar a utilização dos recursos públicos, mas estão dispensados de analisar recursos administrados por entidades de direito privado, como é o caso de parcerias público-privadas, em que há aplicação de recursos públicos e privados.",
                "Certo", "Errado", "Art. 74º Os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com a finalidade de:\n\nII - comprovar a legalidade e avaliar os resultados, quanto à eficácia e eficiência, da gestão orçamentária, financeira e patrimonial nos órgãos e entidades da administração federal, bem como da aplicação de recursos públicos por entidades de direito privado;",
                2);
        addQuestion(q9);
        Mdl_Quiz_Cmt01 q10 = new Mdl_Quiz_Cmt01("CEBRASPE - TCE (RJ) - Analista de Controle Externo 2021",
                "Com base na Constituição Federal de 1988 (CF), julgue o seguinte item.\n\nPartidos políticos têm legitimidade para denunciar ao Tribunal de Contas da União irregularidades na aplicação de recursos públicos.",
                "Certo", "Errado", "Art. 74º Os Poderes Legislativo, Executivo e Judiciário manterão, de forma integrada, sistema de controle interno com a finalidade de:" +
                "\n\n§ 2º Qualquer cidadão, partido político, associação ou sindicato é parte legítima para, na forma da lei, denunciar irregularidades ou ilegalidades perante o Tribunal de Contas da União.",
                1);
        addQuestion(q10);
        Mdl_Quiz_Cmt01 q11 = new Mdl_Quiz_Cmt01("CEBRASPE - TCE (RJ) - Analista de Controle Externo 2021",
                "Com base na Constituição Federal de 1988 (CF), julgue o seguinte item.\n\nA CF autoriza a propositura de emendas constitucionais por iniciativa popular.",
                "Certo", "Errado", "Subseção II - Da Emenda à Constituição" +
                "\n\nArt. 60º A Constituição poderá ser emendada mediante proposta:" +
                "\n\nI - de um terço, no mínimo, dos membros da Câmara dos Deputados ou do Senado Federal;" +
                "\n\nII - do Presidente da República;" +
                "\n\nIII - de mais da metade das Assembléias Legislativas das unidades da Federação, manifestando-se, cada uma delas, pela maioria relativa de seus membros.",
                2);
        addQuestion(q11);
        Mdl_Quiz_Cmt01 q12 = new Mdl_Quiz_Cmt01("CEBRASPE - TCE (RJ) - Analista de Controle Externo 2021",
                "Julgue o item a seguir, de acordo com o disposto na Constituição Federal de 1988 e na Constituição do Estado do Rio de Janeiro.\n\nCompete privativamente à Câmara dos Deputados proceder à tomada de contas do presidente da República, quando não apresentadas ao Congresso Nacional dentro de sessenta dias após a abertura da sessão legislativa.",
                "Certo", "Errado", "Art. 51º Compete privativamente à Câmara dos Deputados:" +
                "\n\nII - proceder à tomada de contas do Presidente da República, quando não apresentadas ao Congresso Nacional dentro de sessenta dias após a abertura da sessão legislativa;",
                1);
        // Last seed. Adding or editing an item here reaches existing installs only after
        // DATABASE_VERSION is raised, because onCreate does not run again for an existing file.
        addQuestion(q12);

    }

    /**
     * Copies each getter into the column of the same name, so the keys must match the CREATE TABLE
     * statement.
     */
    private void addQuestion(Mdl_Quiz_Cmt01 cmt) {
        ContentValues cv = new ContentValues();
        cv.put("banca", cmt.getBanca());
        cv.put("question", cmt.getQuestion());
        cv.put("option1", cmt.getOption1());
        cv.put("option2", cmt.getOption2());
        cv.put("cmt", cmt.getCmt());
        cv.put("answer_nr", cmt.getAnswerNr());
        // SQLiteDatabase.insert reports a failure by returning -1 rather than throwing; the return
        // value is not used, so a rejected row just never appears in getAllQuestions.
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Builds a new list on each call, with one model object per stored row; an empty table gives
     * an empty list, not null.
     */
    public List<Mdl_Quiz_Cmt01> getAllQuestions() {
        List<Mdl_Quiz_Cmt01> cmtList = new ArrayList<>();
        // On a new install this call first runs onCreate, which creates and seeds the table, and
        // then the returned handle replaces the db field.
        db = getReadableDatabase();

        // The query has no WHERE or ORDER BY, so every row is returned and the query fixes no
        // order.
        Cursor qr = db.rawQuery("SELECT * FROM quiz_questions", null);
        // moveToFirst returns false when there are no rows, which skips the loop.
        if (qr.moveToFirst()) {
            do {
                Mdl_Quiz_Cmt01 cmt = new Mdl_Quiz_Cmt01();
                // Columns are looked up by name, so the column order of SELECT * does not matter;
                // _id is not copied into the model.
                cmt.setBanca(qr.getString(qr.getColumnIndex("banca")));
                cmt.setQuestion(qr.getString(qr.getColumnIndex("question")));
                cmt.setOption1(qr.getString(qr.getColumnIndex("option1")));
                cmt.setOption2(qr.getString(qr.getColumnIndex("option2")));
                cmt.setCmt(qr.getString(qr.getColumnIndex("cmt")));
                // Read as an int, this is the 1 or 2 stored by the seed.
                cmt.setAnswerNr(qr.getInt(qr.getColumnIndex("answer_nr")));
                cmtList.add(cmt);
            } while (qr.moveToNext());
        }

        // By now every value has been copied into the model objects, so the cursor can close; the
        // database handle stays open in the helper.
        qr.close();
        return cmtList;
    }
}
