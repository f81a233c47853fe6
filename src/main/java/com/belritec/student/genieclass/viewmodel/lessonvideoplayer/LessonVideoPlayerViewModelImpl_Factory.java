/*
 * Supplies LessonVideoPlayerViewModelImpl to Dagger from four repository providers. create and the
 * constructor store them, and each get() pulls one repository from each provider, casts it, and
 * passes all four through newInstance in log, catalog, pre/post quiz, Smart2Class order. Every
 * get() builds a new view model.
 */
package com.belritec.student.genieclass.viewmodel.lessonvideoplayer;

import com.belritec.student.core.repository.smart2class.Smart2ClassRepository;
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository;
import com.belritec.student.genieclass.repository.log.LogRepository;
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonVideoPlayerViewModelImpl_Factory implements Factory {
    /**
     * Supplies the Smart2ClassRepository argument, not a Class2SmartRepository.
     */
    private final Provider class2SmartRepoProvider;
    /**
     * Supplies the GenieClassCatalogRepository argument.
     */
    private final Provider gcRepoProvider;
    private final Provider logRepoProvider;
    private final Provider prePostRepoProvider;

    /**
     * Parameter order here matches newInstance, while the fields are declared in a different
     * order. get() maps each provider by field name.
     */
    public LessonVideoPlayerViewModelImpl_Factory(Provider logRepoProvider, Provider gcRepoProvider, Provider prePostRepoProvider, Provider class2SmartRepoProvider) {
        this.logRepoProvider = logRepoProvider;
        this.gcRepoProvider = gcRepoProvider;
        this.prePostRepoProvider = prePostRepoProvider;
        this.class2SmartRepoProvider = class2SmartRepoProvider;
    }

    public static LessonVideoPlayerViewModelImpl_Factory create(Provider logRepoProvider, Provider gcRepoProvider, Provider prePostRepoProvider, Provider class2SmartRepoProvider) {
        return new LessonVideoPlayerViewModelImpl_Factory(logRepoProvider, gcRepoProvider, prePostRepoProvider, class2SmartRepoProvider);
    }

    public static LessonVideoPlayerViewModelImpl newInstance(LogRepository logRepository, GenieClassCatalogRepository genieClassCatalogRepository, PrePostQuizRepository prePostQuizRepository, Smart2ClassRepository smart2ClassRepository) {
        return new LessonVideoPlayerViewModelImpl(logRepository, genieClassCatalogRepository, prePostQuizRepository, smart2ClassRepository);
    }

    @Override
    public LessonVideoPlayerViewModelImpl get() {
        // The four repository types are distinct, so a mismatched provider shows up as
        // ClassCastException here rather than at compile time.
        return newInstance((LogRepository) this.logRepoProvider.get(), (GenieClassCatalogRepository) this.gcRepoProvider.get(), (PrePostQuizRepository) this.prePostRepoProvider.get(), (Smart2ClassRepository) this.class2SmartRepoProvider.get());
    }
}
