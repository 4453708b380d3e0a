package com.instabug.survey.ui.j;

/**
 * Callback interface whose four methods each receive a survey question object.
 */
public interface e {

	void a(com.instabug.survey.models.b question);

	void b(com.instabug.survey.models.b question);

	void c(com.instabug.survey.models.b question);

	void d(com.instabug.survey.models.b question);
}
