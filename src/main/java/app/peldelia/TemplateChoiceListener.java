/*
 * Receives a chosen template together with the TemplateType passed with it.
 */
package app.peldelia;

import enumerations.TemplateType;

import models.templates.Template;

public interface TemplateChoiceListener {
    void onTemplateChosen(Template template, TemplateType type);
}
