/*
 * Chooses how to show a template after its assets load. onAllLoaded shows it at once. On failure,
 * a scratch card first loads its unrevealed image through TemplateImageCallback, which sizes the
 * header.
 */
package ui.host

import app.ui.ResultActionListener
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity
import enumerations.TemplateType
import models.templates.ScratchCardTemplate
import models.templates.Template

internal class TemplateClickHandler(private val template: Template , private val activity : GamelySdkHomeActivity): ResultActionListener {
    override fun onAllLoaded() {
        activity.showTemplate(template)
    }

    override fun onFailed() {
        // baseTemplate must be non-null, and a scratch card needs a non-null unRevealedImageURL,
        // or the !! throws.
        if (template.baseTemplate!!.type == TemplateType.ScratchCard){
            activity.helper.loadDrawable((template.baseTemplate as ScratchCardTemplate).unRevealedImageURL!! , TemplateImageCallback(activity, template))
        }else {
            activity.showTemplate(template)
        }
    }
}
