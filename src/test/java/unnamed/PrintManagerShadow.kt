package unnamed

import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Test-only: Robolectric has no print service, so this records the jobs handed to PrintManager.print. */
@Implements(PrintManager::class)
class PrintManagerShadow {
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        jobs.add(Triple(printJobName, documentAdapter, attributes))
        return null
    }

    companion object {
        val jobs = ArrayList<Triple<String, PrintDocumentAdapter, PrintAttributes?>>()
    }
}
