/*
 * Receives a new TemplateType and the list position the change belongs to.
 */
package app.peldelia;

import enumerations.TemplateType;

public interface TemplateTypeListener {
    void onTemplateTypeChanged(TemplateType type, int listPosition);
}
