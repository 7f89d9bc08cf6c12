/*
 * Keeps a bundled set of true-or-false quiz items in an on-device SQLite table and hands them to
 * callers as model objects. The Android helper framework calls onCreate on the first open of the
 * database file. onCreate builds the quiz_questions table and seeds it through fillQuestionsTable,
 * which calls addQuestion once per item. When the version stored in the file is below
 * DATABASE_VERSION, onUpgrade throws the table away and repeats that same path. addQuestion writes
 * through the shared db field, so onCreate must assign that field before seeding starts.
 * getAllQuestions is the public read path and turns every stored row into a Mdl_Quiz_Cmt01.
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
 * Extends SQLiteOpenHelper so that opening the file, creating it and checking its version are
 * driven by the framework. Callers construct it with a Context and then call getAllQuestions,
 * which performs the first real open and so triggers creation or upgrade when needed.
 */
public class cf88_cmt_quiz_t02_c01 extends SQLiteOpenHelper {
	   
	 /**
	  * Used as the database file name in the app's database directory; every instance of this
	  * helper opens the same file, so the seeded table is shared across them.
	  */
	 private static final String DATABASE_NAME = "cf88_cmt_quiz_t02_c01";
	 /**
	  * The framework compares this with the version stored inside the file. A smaller stored
	  * value, for example 4 against this 5, makes the next open run onUpgrade, which wipes and
	  * reseeds the table. Raising this number is therefore what delivers edited seed questions to
	  * devices that already have the file. Editing fillQuestionsTable alone changes nothing there,
	  * because onCreate does not run again on an existing file.
	  */
	 private static final int DATABASE_VERSION = 5;

	/**
	 * Shared handle that addQuestion inserts through and getAllQuestions queries through. It stays
	 * null until onCreate or getAllQuestions assigns it, and addQuestion dereferences it without a
	 * check, so it must be set before any seeding call.
	 */
	private SQLiteDatabase db;

	/**
	 * Does not open or create the file yet. Passing null for the cursor factory selects the
	 * default cursors, and the actual open waits until getReadableDatabase is called in
	 * getAllQuestions.
	 */
	public cf88_cmt_quiz_t02_c01(Context context){ super(context, DATABASE_NAME, null, DATABASE_VERSION);}

	 /**
	  * Runs when the file is opened and does not exist yet, and again from onUpgrade. The
	  * framework wraps this call in a transaction and records the new version only if it returns
	  * normally, so an exception while seeding leaves neither a half-filled table nor an updated
	  * version number.
	  */
	 @Override
	  public void onCreate(SQLiteDatabase db) {
		 // Stores the framework-supplied handle before seeding, because addQuestion inserts
		 // through this field rather than through a parameter. Moving this line below
		 // fillQuestionsTable would leave the field null on a fresh file.
		 this.db = db;
        // SQLite assigns _id itself because addQuestion never supplies one, and AUTOINCREMENT
        // keeps ids from being reused within the table's life. No column other than _id is unique,
        // so identical items can coexist as separate rows. answer_nr is an integer column, and
        // every seeded row stores 1 or 2 there, one number for each of the two option columns.
        String CREATE_TABLE_cmt = "CREATE TABLE "+
                "quiz_questions"
                + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, banca TEXT, question TEXT, option1 TEXT, option2 TEXT, cmt TEXT, answer_nr INTEGER)";

        // Plain CREATE TABLE without IF NOT EXISTS, so execSQL throws if the table is already
        // present. onUpgrade avoids this by dropping the table before calling back into this
        // method.
        db.execSQL(CREATE_TABLE_cmt);
		 // Seeding happens within the same open as table creation, so the first query made by
		 // getAllQuestions already sees all 29 rows.
		 fillQuestionsTable();


}
	
		 
	 /**
	  * Called by the framework inside the same kind of transaction as onCreate whenever the stored
	  * version is lower than DATABASE_VERSION. The oldVersion and newVersion values are not
	  * consulted, so a jump from 1 to 5 is handled exactly like a jump from 4 to 5.
	  */
	 @Override
	 public void onUpgrade(SQLiteDatabase db, int oldVersion,int newVersion) {
		 
		 // IF EXISTS keeps the drop from failing when the file lacks the table. Every row is
		 // discarded here, including any row that did not come from the seed data.
		 db.execSQL("DROP TABLE IF EXISTS quiz_questions");
		 // Reuses the creation path, so the rebuilt table has the same schema and the same 29 rows
		 // as a fresh install. This call also reassigns the db field to the handle being upgraded.
		 onCreate(db);
}
	 /**
	  * Inserts the seed items in source order with one addQuestion call per item, 29 calls in
	  * total. Each item passes six values listed in the same order as the columns that addQuestion
	  * fills: banca, question, option1, option2, cmt and answer_nr. In every item option1 is
	  * "Certo" and option2 is "Errado", the last value is 1 or 2, and the cmt text quotes the
	  * legal provisions behind the item.
	  */
	 private void fillQuestionsTable() {
		 // Worked row: this item ends with 1, so its answer_nr column holds 1, the number paired
		 // with the first option string "Certo".
		 Mdl_Quiz_Cmt01 q1 = new Mdl_Quiz_Cmt01(
				 "CESPE - PGE (PE) - Analista Judiciário 2019",
				"À luz da Constituição Federal de 1988, julgue o item a seguir.\n\nO direito de propriedade é constitucionalmente garantido, devendo as propriedades atender a sua função social.",
		 "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXXII - é garantido o direito de propriedade;\n\nXXIII - a propriedade atenderá a sua função social;", 1);
		 // Each call performs its own insert, so ids are handed out in call order and q1 receives
		 // the smallest _id of the seeded rows.
		 addQuestion(q1);
		 // Same shape as q1 but with 2 as the last argument, so its stored answer_nr is 2, the
		 // number paired with the second option string "Errado".
		 Mdl_Quiz_Cmt01 q2 = new Mdl_Quiz_Cmt01(
				 "CESPE - Polícia Federal - Perito Criminal Federal 2018", "Com relação aos direitos e às garantias fundamentais previstos na Constituição Federal de 1988, julgue o item a seguir.\n\nDada a previsão constitucional de que nenhuma pena passará da pessoa do condenado a outrem, o ordenamento jurídico veda que obrigações de reparação de danos sejam estendidas aos sucessores do condenado.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXLV - nenhuma pena passará da pessoa do condenado, podendo a obrigação de reparar o dano e a decretação do perdimento de bens ser, nos termos da lei, estendidas aos sucessores e contra eles executadas, até o limite do valor do patrimônio transferido;", 2);
		 addQuestion(q2);
		 Mdl_Quiz_Cmt01 q3 = new Mdl_Quiz_Cmt01(
				 "CESPE - Instituto Rio Branco - Diplomata 2018", "No que tange aos direitos e garantias fundamentais e ao processo legislativo, conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n\nOs tratados e convenções internacionais genericamente considerados terão status constitucional se forem aprovados pelo processo legislativo previsto para a votação de emendas à CF.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\n§ 3º Os tratados e convenções internacionais sobre direitos humanos que forem aprovados, em cada Casa do Congresso Nacional, em dois turnos, por três quintos dos votos dos respectivos membros, serão equivalentes às emendas constitucionais. (Incluído pela Emenda Constitucional nº 45, de 2004) (Atos aprovados na forma deste parágrafo)", 2);
		 addQuestion(q3);
		 Mdl_Quiz_Cmt01 q4 = new Mdl_Quiz_Cmt01(
				 "CESPE - Instituto Rio Branco - Diplomata 2018",
				 "No que tange aos direitos e garantias fundamentais e ao processo legislativo, conforme disposto na Constituição Federal de 1988 (CF), julgue (C ou E) o item subsequente.\n\nA CF veda a extradição de estrangeiro em razão de crime político ou de opinião.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nLII - não será concedida extradição de estrangeiro por crime político ou de opinião;", 1);
		 addQuestion(q4);
		 Mdl_Quiz_Cmt01 q5 = new Mdl_Quiz_Cmt01(
				 "CESPE - IPHAN - Auxiliar Institucional 2018",
				 "No que diz respeito aos princípios fundamentais previstos na Constituição Federal de 1988, julgue o próximo item.\n\nNo Brasil, as proibições constitucionais de tortura e tratamento desumano decorrem do fundamento da dignidade da pessoa humana.", "Certo", "Errado", "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos:\n\nIII - a dignidade da pessoa humana;\n\nArt. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nIII - ninguém será submetido a tortura nem a tratamento desumano ou degradante; ", 1);
		 addQuestion(q5);
		 Mdl_Quiz_Cmt01 q6 = new Mdl_Quiz_Cmt01(
				 "CESPE - SEDF - Comunicação Social 2017",
				 "De acordo com o que dispõe a Constituição Federal de 1988, julgue o item que se segue, a respeito da comunicação social.\n\nEm relação à manifestação do pensamento, é assegurado o anonimato quando a expressão de ideias implicar risco para quem a fizer, justificando-se, nesses casos, o uso de meios apócrifos.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nIV - é livre a manifestação do pensamento, sendo vedado o anonimato;", 2);
		 addQuestion(q6);
		 // The cmt text here repeats the provision quoted in q2, yet the last argument is 1
		 // instead of 2, so answer_nr belongs to each item and cannot be derived from the quoted
		 // text.
		 Mdl_Quiz_Cmt01 q7 = new Mdl_Quiz_Cmt01(
				 "CESPE - CGM de João Pessoa (PB) - Conhecimentos Básicos 2018",
				 "À luz do disposto na Constituição Federal de 1988 (CF), julgue o item a seguir, acerca dos princípios constitucionais e dos direitos fundamentais.\n\nA obrigação financeira da pessoa falecida de reparar determinado dano pode ser estendida aos seus sucessores, sendo limitada ao valor do patrimônio transferido pela sucessão decorrente do óbito.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXLV - nenhuma pena passará da pessoa do condenado, podendo a obrigação de reparar o dano e a decretação do perdimento de bens ser, nos termos da lei, estendidas aos sucessores e contra eles executadas, até o limite do valor do patrimônio transferido;", 1);
		 addQuestion(q7);
		 Mdl_Quiz_Cmt01 q8 = new Mdl_Quiz_Cmt01(
				 "CESPE - STM -  Cargos de Nível Superior 2018",
				 "Em relação aos direitos e garantias fundamentais e ao Poder Judiciário, julgue o item a seguir.\n\nA Constituição Federal de 1988 prevê de maneira expressa que os crimes militares contra a vida, culposos e dolosos, sejam julgados pelo tribunal do júri específico da justiça castrense.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXXXVIII - é reconhecida a instituição do júri, com a organização que lhe der a lei, assegurados:\n\nd) a competência para o julgamento dos crimes dolosos contra a vida;", 2);
		 addQuestion(q8);
		 Mdl_Quiz_Cmt01 q9 = new Mdl_Quiz_Cmt01(
				 "CESPE - STM - Analista Judiciário 2018",
				 "À luz da Constituição Federal de 1988, julgue o item que se segue, acerca dos princípios fundamentais e do meio ambiente.\n\nRessalvada a hipótese de flagrante delito, a prisão decorrente da prática de transgressão militar dependerá de ordem escrita e fundamentada de autoridade judiciária competente.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nLXI - ninguém será preso senão em flagrante delito ou por ordem escrita e fundamentada de autoridade judiciária competente, salvo nos casos de transgressão militar ou crime propriamente militar, definidos em lei;", 2);
		 addQuestion(q9);
		 Mdl_Quiz_Cmt01 q10 = new Mdl_Quiz_Cmt01(
				 "CESPE - CGM de João Pessoa (PB) - Técnico de Controle Interno 2018",
				 "À luz do disposto na Constituição Federal de 1988 (CF), julgue o item a seguir, acerca dos princípios constitucionais e dos direitos fundamentais.\n\nA lei não pode prejudicar o direito adquirido, o ato jurídico perfeito e a expectativa de direito.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXXXVI - a lei não prejudicará o direito adquirido, o ato jurídico perfeito e a coisa julgada;", 2);
		 addQuestion(q10);
		 Mdl_Quiz_Cmt01 q11 = new Mdl_Quiz_Cmt01(
				 "CESPE - PRF - Policial Rodoviário Federal 2019",
				 "À luz da Constituição Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições democráticas.\n\nSão constitucionalmente assegurados ao preso o direito à identificação dos agentes estatais responsáveis pela sua prisão e o direito de permanecer em silêncio.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nLXIII - o preso será informado de seus direitos, entre os quais o de permanecer calado, sendo-lhe assegurada a assistência da família e de advogado;\n\nLXIV - o preso tem direito à identificação dos responsáveis por sua prisão ou por seu interrogatório policial;", 1);
		 addQuestion(q11);
		 Mdl_Quiz_Cmt01 q12 = new Mdl_Quiz_Cmt01(
				 "MPE (SC) - Promotor de Justiça 2018",
				 "A Constituição Federal reconhece a instituição do júri, com a organização que lhe der a lei. Todos os princípios que são assegurados à instituição do júri nas alíneas do inciso XXXVIII do art. 5º da Constituição Federal são: a plenitude de defesa, o sigilo das votações e a competência para o julgamento dos crimes dolosos contra a vida.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXXXVIII - é reconhecida a instituição do júri, com a organização que lhe der a lei, assegurados:\n\na) a plenitude de defesa;\n\nb) o sigilo das votações;\n\nc) a soberania dos veredictos;\n\nd) a competência para o julgamento dos crimes dolosos contra a vida;", 2);
		 addQuestion(q12);
		 Mdl_Quiz_Cmt01 q13 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRESS (SC) - Agente Fiscal 2019",
				 "Em relação à Constituição Federal de 1988 (CF), julgue o item.\n\nA criação de associações independe de autorização, sendo vedada a interferência estatal em seu funcionamento.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXVIII - a criação de associações e, na forma da lei, a de cooperativas independem de autorização, sendo vedada a interferência estatal em seu funcionamento; ", 1);
		 addQuestion(q13);
		 Mdl_Quiz_Cmt01 q14 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRESS (SC) - Agente Fiscal 2019",
				 "Em relação à Constituição Federal de 1988 (CF), julgue o item.\n\nCabe mandado de injunção sempre que a falta de norma regulamentadora torne inviável o exercício dos direitos e das liberdades constitucionais e das prerrogativas inerentes à nacionalidade, à soberania e à cidadania.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nLXXI - conceder-se-á mandado de injunção sempre que a falta de norma regulamentadora torne inviável o exercício dos direitos e liberdades constitucionais e das prerrogativas inerentes à nacionalidade, à soberania e à cidadania;", 1);
		 addQuestion(q14);
		 Mdl_Quiz_Cmt01 q15 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRESS (SC) - Agente Fiscal 2019",
				 "Em relação à Constituição Federal de 1988 (CF), julgue o item.\n\nA liberdade de exercício profissional é ilimitada.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXIII - é livre o exercício de qualquer trabalho, ofício ou profissão, atendidas as qualificações profissionais que a lei estabelecer;", 2);
		 addQuestion(q15);
		 Mdl_Quiz_Cmt01 q16 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRM (DF) - Assistente Administrativo 2018",
				 "Julgue o item seguinte a respeito do princípio da igualdade na Constituição Federal de 1988 (CF).\n\nO princípio da igualdade encerra função limitadora que se dirige contra o legislador, a autoridade pública e o particular, impedindo-lhes de criar, adotar ou admitir distinções arbitrárias.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:", 1);
		 addQuestion(q16);
		 Mdl_Quiz_Cmt01 q17 = new Mdl_Quiz_Cmt01(
				 "CESPE - PRF - Policial Rodoviário Federal 2019",
				 "À luz da Constituição Federal de 1988, julgue o item que se segue, a respeito de direitos e garantias fundamentais e da defesa do Estado e das instituições democráticas.\n\nEm caso de iminente perigo público, autoridade pública competente poderá usar a propriedade particular, desde que assegure a consequente indenização, independentemente da comprovação da existência de dano, que, nesse caso, é presumido.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXXV - no caso de iminente perigo público, a autoridade competente poderá usar de propriedade particular, assegurada ao proprietário indenização ulterior, se houver dano;", 2);
		 addQuestion(q17);
		 Mdl_Quiz_Cmt01 q18 = new Mdl_Quiz_Cmt01(
				 "CESPE - PGM Campo Grande (MS) - Procurador Municipal 2019",
				 "Acerca dos direitos e das garantias fundamentais previstos na Constituição Federal de 1988, julgue o item a seguir.\n\nEntidade sindical constituída há menos de um ano e sediada em município da Federação tem legitimidade para impetrar mandado de segurança coletivo a fim de garantir direito líquido e certo de seus filiados que tenha sido lesado por ato de autoridade da administração fazendária federal.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nLXX - o mandado de segurança coletivo pode ser impetrado por:\n\na) partido político com representação no Congresso Nacional;\n\nb) organização sindical, entidade de classe ou associação legalmente constituída e em funcionamento há pelo menos um ano, em defesa dos interesses de seus membros ou associados;", 1);
		 addQuestion(q18);
		 // Carries exactly the same six values as q5. Since only _id is unique, both are inserted
		 // as separate rows, and getAllQuestions returns both.
		 Mdl_Quiz_Cmt01 q19 = new Mdl_Quiz_Cmt01(
				 "CESPE - IPHAN - Auxiliar Institucional 2018",
				 "No que diz respeito aos princípios fundamentais previstos na Constituição Federal de 1988, julgue o próximo item.\n\nNo Brasil, as proibições constitucionais de tortura e tratamento desumano decorrem do fundamento da dignidade da pessoa humana.", "Certo", "Errado", "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos:\n\nIII - a dignidade da pessoa humana;\n\nArt. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nIII - ninguém será submetido a tortura nem a tratamento desumano ou degradante; ", 1);
		 addQuestion(q19);
		 Mdl_Quiz_Cmt01 q20 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRP (PR) - Auxiliar Financeiro 2019",
				 "Segundo a Constituição Federal de 1988, julgue o item.\n\nAs interceptações telefônicas somente podem ser autorizadas para fins de investigação policial ou instrução processual penal, sendo vedadas em processos cíveis ou administrativos.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXII - é inviolável o sigilo da correspondência e das comunicações telegráficas, de dados e das comunicações telefônicas, salvo, no último caso, por ordem judicial, nas hipóteses e na forma que a lei estabelecer para fins de investigação criminal ou instrução processual penal;", 1);
		 addQuestion(q20);
		 // Its cmt text is the longest of the seeds and combines constitutional text with statute
		 // articles. TEXT columns declare no length, so the whole string is stored and read back
		 // unchanged.
		 Mdl_Quiz_Cmt01 q21 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRP (PR) - Auxiliar Financeiro 2019",
				 "Segundo a Constituição Federal de 1988, julgue o item.\n\nAs interceptações telefônicas exigem decisão judicial que, nada obstante, poderá autorizar a escuta com base em indícios gerais, dispensando demonstração de conveniência e indispensabilidade.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXII - é inviolável o sigilo da correspondência e das comunicações telegráficas, de dados e das comunicações telefônicas, salvo, no último caso, por ordem judicial, nas hipóteses e na forma que a lei estabelecer para fins de investigação criminal ou instrução processual penal;\n\nLei n° 9.296/96.\n\nArt. 2° Não será admitida a interceptação de comunicações telefônicas quando ocorrer qualquer das seguintes hipóteses: (...) II - a prova puder ser feita por outros meios disponíveis; (...)\n\nArt. 4° O pedido de interceptação de comunicação telefônica conterá a demonstração de que a sua realização é necessária à apuração de infração penal, com indicação dos meios a serem empregados.\n\nArt. 5° A decisão será fundamentada, sob pena de nulidade, indicando também a forma de execução da diligência, que não poderá exceder o prazo de quinze dias, renovável por igual tempo uma vez comprovada a indispensabilidade do meio de prova.", 2);
		 addQuestion(q21);
		 Mdl_Quiz_Cmt01 q22 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRMV (AM) - Fiscal 2020",
				 "O art. 5.º da Constituição Federal de 1988 enumera cinco direitos fundamentais básicos, sendo os demais direitos presentes em seus incisos desdobramentos do direito à vida, do direito à liberdade, do direito à igualdade, do direto à segurança e do direito à propriedade. Com relação a esse tema, julgue o item.\n\nOs direitos e as garantias expressos na Constituição não excluem outros decorrentes dos tratados internacionais em que a República Federativa do Brasil seja parte.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\n§ 2º Os direitos e garantias expressos nesta Constituição não excluem outros decorrentes do regime e dos princípios por ela adotados, ou dos tratados internacionais em que a República Federativa do Brasil seja parte.", 1);
		 addQuestion(q22);
		 Mdl_Quiz_Cmt01 q23 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRMV (AM) - Fiscal 2020",
				 "A Constituição Federal de 1988 estabelece que todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade. Acerca dos direitos e deveres individuais e coletivos, julgue o item.\n\nOs direitos previstos no art. 5.º da Constituição Federal de 1988 são garantidos apenas aos brasileiros natos e naturalizados, não sendo extensíveis aos estrangeiros.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:", 2);
		 addQuestion(q23);
		 // The cmt text begins its quoted clause after embedded spaces following the blank line.
		 // Those spaces are stored as given and come back verbatim from getAllQuestions.
		 Mdl_Quiz_Cmt01 q24 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRMV (AM) - Assistente Administrativo 2020",
				 "A Constituição Federal de 1988 estabelece que todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade. Acerca dos direitos e deveres individuais e coletivos, julgue o item.\n\nÉ garantia de todo cidadão a inviolabilidade de sua casa, podendo nela penetrar a autoridade policial, no caso de consentimento expresso do morador ou por meio de determinação judicial, a qualquer hora do dia ou da noite.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\n    XI - a casa é asilo inviolável do indivíduo, ninguém nela podendo penetrar sem consentimento do morador, salvo em caso de flagrante delito ou desastre, ou para prestar socorro, ou, durante o dia, por determinação judicial;", 2);
		 addQuestion(q24);
		 Mdl_Quiz_Cmt01 q25 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRMV (AM) - Assistente Administrativo 2020",
				 "O art. 5.º da Constituição Federal de 1988 enumera cinco direitos fundamentais básicos, sendo os demais direitos presentes em seus incisos desdobramentos do direito à vida, do direito à liberdade, do direito à igualdade, do direto à segurança e do direito à propriedade. Com relação a esse tema, julgue o item.\n\nCaso o Estado permita ou realize a prestação de assistência religiosa nas entidades civis e militares de internação coletiva, estará violando o direito à liberdade de crença religiosa e deixando de ser laico.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nVII - é assegurada, nos termos da lei, a prestação de assistência religiosa nas entidades civis e militares de internação coletiva;\n\nArt. 19º É vedado à União, aos Estados, ao Distrito Federal e aos Municípios:I - estabelecer cultos religiosos ou igrejas, subvencioná-los, embaraçar-lhes o funcionamento ou manter com eles ou seus representantes relações de dependência ou aliança, ressalvada, na forma da lei, a colaboração de interesse público;", 2);
		 addQuestion(q25);
		 Mdl_Quiz_Cmt01 q26 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRMV (AM) - Assistente Administrativo 2020",
				 "A Constituição Federal de 1988 estabelece que todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade. Acerca dos direitos e deveres individuais e coletivos, julgue o item.\n\nApesar da manifestação do pensamento ser livre, existe previsão constitucional de vedação ao anonimato. Isso permite que não ocorram abusos no exercício da liberdade de pensamento e manifestação.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nIV - é livre a manifestação do pensamento, sendo vedado o anonimato;", 1);
		 addQuestion(q26);
		 Mdl_Quiz_Cmt01 q27 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRMV (AM) - Assistente Administrativo 2020",
				 "O art. 5.º da Constituição Federal de 1988 enumera cinco direitos fundamentais básicos, sendo os demais direitos presentes em seus incisos desdobramentos do direito à vida, do direito à liberdade, do direito à igualdade, do direto à segurança e do direito à propriedade. Com relação a esse tema, julgue o item.\n\nNinguém será submetido à tortura nem a tratamento desumano ou degradante, salvo em casos que envolvam segurança nacional, em benefício do bem da coletividade.", "Certo", "Errado", "Art. 1º A República Federativa do Brasil, formada pela união indissolúvel dos Estados e Municípios e do Distrito Federal, constitui-se em Estado Democrático de Direito e tem como fundamentos:\n\nIII - a dignidade da pessoa humana;\n\nArt. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nIII - ninguém será submetido a tortura nem a tratamento desumano ou degradante; ", 2);
		 addQuestion(q27);
		 Mdl_Quiz_Cmt01 q28 = new Mdl_Quiz_Cmt01(
				 "Quadrix - CRMV (AM) - Agente Fiscal 2020",
				 "O art. 5.º da Constituição Federal de 1988 enumera cinco direitos fundamentais básicos, sendo os demais direitos presentes em seus incisos desdobramentos do direito à vida, do direito à liberdade, do direito à igualdade, do direto à segurança e do direito à propriedade. Com relação a esse tema, julgue o item.\n\nÉ livre o exercício de qualquer profissão, desde que atendidas as qualificações profissionais que a lei estabelecer.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXIII - é livre o exercício de qualquer trabalho, ofício ou profissão, atendidas as qualificações profissionais que a lei estabelecer;", 1);
		 addQuestion(q28);
		 Mdl_Quiz_Cmt01 q29 = new Mdl_Quiz_Cmt01(
				 "CEBRASPE - TC (DF) - Procurador 2021",
				 "A respeito da ordem econômico-financeira na Constituição Federal de 1988, julgue o item a seguir.\n\nA livre iniciativa impede a interferência do poder público no exercício das profissões e atividades econômicas.", "Certo", "Errado", "Art. 5º Todos são iguais perante a lei, sem distinção de qualquer natureza, garantindo-se aos brasileiros e aos estrangeiros residentes no País a inviolabilidade do direito à vida, à liberdade, à igualdade, à segurança e à propriedade, nos termos seguintes:\n\nXIII - é livre o exercício de qualquer trabalho, ofício ou profissão, atendidas as qualificações profissionais que a lei estabelecer;\n\nArt. 170º A ordem econômica, fundada na valorização do trabalho humano e na livre iniciativa, tem por fim assegurar a todos existência digna, conforme os ditames da justiça social, observados os seguintes princípios:\n\nParágrafo único. É assegurado a todos o livre exercício de qualquer atividade econômica, independentemente de autorização de órgãos públicos, salvo nos casos previstos em lei.", 2);
		 // Last of the 29 seeds. A new item added after it needs its own addQuestion call, and
		 // devices that already have the file also need a higher DATABASE_VERSION before they see
		 // it.
		 addQuestion(q29);
	 }
	  
	    /**
	     * Copies the six model fields into a ContentValues keyed by column name. The keys must
	     * match the CREATE TABLE names exactly, because insert builds its SQL from these keys and
	     * an unknown key makes the insert fail instead of adding the row.
	     */
	    private void addQuestion(Mdl_Quiz_Cmt01 quiz) {
        
        // A fresh ContentValues is built per row, so a value from one question never carries over
        // into the next insert.
        ContentValues values = new ContentValues();
        values.put("banca", quiz.getBanca());
        values.put("question", quiz.getQuestion());
        values.put("option1", quiz.getOption1());
        values.put("option2", quiz.getOption2());
        values.put("cmt", quiz.getCmt());
        // answer_nr goes into the INTEGER column and is read back with getInt in getAllQuestions,
        // so a seeded 2 returns as 2.
        values.put("answer_nr", quiz.getAnswerNr());
	       // insert row
	        db.insert("quiz_questions", null, values);
	    }

	 /**
	  * Opens the database if needed, which is the moment onCreate or onUpgrade can run. It then
	  * copies every row into a new Mdl_Quiz_Cmt01, in the order the cursor yields the rows. The
	  * _id column is not copied into the model. When the table has no rows, the result is an empty
	  * list rather than null.
	  */
	 public List<Mdl_Quiz_Cmt01> getAllQuestions() {
		 // A new list is built on every call, so changes a caller makes to one result do not show
		 // up in another call's result.
		 List<Mdl_Quiz_Cmt01> mdl_quiz_cmt01_list = new ArrayList<>();
		 // Overwrites the shared field with the framework's handle. On a device without the file,
		 // this call is where onCreate runs and inserts the 29 rows before the query below
		 // executes.
		 db = this.getReadableDatabase();
		 // No WHERE or ORDER BY clause, so every row is read, duplicates included, in whatever
		 // order SQLite returns them.
		 Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);

		 // moveToFirst returns false on an empty result, which skips the loop entirely. The
		 // do-while reads the current row before advancing, so the first row is not skipped.
		 if (c.moveToFirst()) {
			 do {
				 // Each row gets its own model object, filled through setters rather than through
				 // the six-argument constructor used for seeding.
				 Mdl_Quiz_Cmt01 modelo = new Mdl_Quiz_Cmt01();
				 // Column indexes are looked up by name for every row. All six names exist in the
				 // schema built by onCreate, and renaming a column there without changing these
				 // lookups would make getColumnIndex return -1.
				 modelo.setBanca(c.getString(c.getColumnIndex("banca")));
				 modelo.setQuestion(c.getString(c.getColumnIndex("question")));
				 modelo.setOption1(c.getString(c.getColumnIndex("option1")));
				 modelo.setOption2(c.getString(c.getColumnIndex("option2")));
				 modelo.setCmt(c.getString(c.getColumnIndex("cmt")));
				 // getInt turns the stored answer_nr back into an int; for the row seeded from q2
				 // this yields 2.
				 modelo.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
				 mdl_quiz_cmt01_list.add(modelo);
			 } while (c.moveToNext());
		 }
		 // Releases the cursor before returning. The database itself stays open for the helper to
		 // reuse, and the db field keeps pointing at it.
		 c.close();
	 return mdl_quiz_cmt01_list;

	}//fecha getallquestions

}//fecha class
