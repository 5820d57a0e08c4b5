/*
 * Runs one of two blocking jobs as a Callable, with three untyped slots whose meaning depends on
 * the type code. Type 0 runs a report interaction on a report file. Every other type reads a work
 * spec from the work database. As a side effect it appends that spec's tags to the caller-supplied
 * list.
 */
package app.report;

import android.content.Context;

import androidx.leanback.app.LogWriter;
import androidx.work.impl.WorkDatabase;

import org.acra.config.CoreConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.acra.interaction.ReportInteraction;

import reportdata.ReportSession;

import reporting.ReportDebug;

import workprocessing.WorkForegroundProcessor;

public final class InteractionCallable implements Callable {

    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;

    public InteractionCallable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {

        // The default label is listed first, but only type 0 reaches case 0; all other values take
        // the default.
        switch (this.type) {

            default: {

                WorkForegroundProcessor processor = (WorkForegroundProcessor) this.first;
                ArrayList tags = (ArrayList) this.second;
                String workSpecId = (String) this.third;
                WorkDatabase workDatabase = processor.workDatabase;
                // Tags are added to the list passed in second, so the caller reads them from its
                // own list after call returns, while the spec is the return value.
                tags.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(workSpecId));
                return workDatabase.workSpecDao().getWorkSpec(workSpecId);
            }

            case 0: {

                ReportInteraction interaction = (ReportInteraction) this.first;
                ReportSession session = (ReportSession) this.second;
                File reportFile = (File) this.third;
                // The debug line is written only while ReportDebug.enabled is set.
                if (ReportDebug.enabled == true) {

                    LogWriter.logDebug("Calling ReportInteraction of class " + interaction.getClass().getName());
                }

                // Returns the interaction's own result, using the session's context and
                // configuration.
                return interaction.performInteraction((Context) session.context, (CoreConfiguration) session.config, reportFile);
            }
        }
    }
}
