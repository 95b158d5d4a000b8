/*
 * Host activity whose only behaviour is handing its base class a value derived from
 * ImageAttachmentAdapter.
 */
package ru.mibevia.pdd.paper.result.infra.ui;

import host.ComponentHostActivity;

import xq.u_2;

import app.result.di.ImageAttachmentAdapter;

public final class PaperResultActivity extends ComponentHostActivity {
    public PaperResultActivity() {
        super(u_2.a(ImageAttachmentAdapter.class));
    }
}
