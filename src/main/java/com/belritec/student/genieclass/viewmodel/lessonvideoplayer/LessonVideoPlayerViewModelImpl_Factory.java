package com.belritec.student.genieclass.viewmodel.lessonvideoplayer;

import com.belritec.student.core.repository.smart2class.Smart2ClassRepository;
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository;
import com.belritec.student.genieclass.repository.log.LogRepository;
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository;

import app.factory.c_2;

import lc.a;

public final class LessonVideoPlayerViewModelImpl_Factory implements c_2 {
    /**
     * Despite its name, this feeds the Smart2ClassRepository argument.
     */
    private final a class2SmartRepoProvider;
    private final a gcRepoProvider;
    private final a logRepoProvider;
    private final a prePostRepoProvider;

    /**
     * Arguments arrive log, catalog, pre/post, then smart-class, unlike the field order above;
     * create must keep this sequence.
     */
    public LessonVideoPlayerViewModelImpl_Factory(a logRepoProvider, a gcRepoProvider, a prePostRepoProvider, a class2SmartRepoProvider) {
        this.logRepoProvider = logRepoProvider;
        this.gcRepoProvider = gcRepoProvider;
        this.prePostRepoProvider = prePostRepoProvider;
        this.class2SmartRepoProvider = class2SmartRepoProvider;
    }

    public static LessonVideoPlayerViewModelImpl_Factory create(a logRepoProvider, a gcRepoProvider, a prePostRepoProvider, a class2SmartRepoProvider) {
        return new LessonVideoPlayerViewModelImpl_Factory(logRepoProvider, gcRepoProvider, prePostRepoProvider, class2SmartRepoProvider);
    }

    public static LessonVideoPlayerViewModelImpl newInstance(LogRepository logRepository, GenieClassCatalogRepository genieClassCatalogRepository, PrePostQuizRepository prePostQuizRepository, Smart2ClassRepository smart2ClassRepository) {
        return new LessonVideoPlayerViewModelImpl(logRepository, genieClassCatalogRepository, prePostQuizRepository, smart2ClassRepository);
    }

    @Override
    public LessonVideoPlayerViewModelImpl get() {
        // Each call reads all four providers again in argument order; the four types differ, so a
        // swapped provider compiles but fails with ClassCastException here.
        return newInstance((LogRepository) this.logRepoProvider.get(), (GenieClassCatalogRepository) this.gcRepoProvider.get(), (PrePostQuizRepository) this.prePostRepoProvider.get(), (Smart2ClassRepository) this.class2SmartRepoProvider.get());
    }
}
