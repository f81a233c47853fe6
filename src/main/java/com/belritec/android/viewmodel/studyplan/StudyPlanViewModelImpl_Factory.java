/*
 * Supplies StudyPlanViewModelImpl objects to the injection graph. On each get() call it reads the
 * stored study plan repository provider and passes the value through newInstance to the view model
 * constructor.
 */
package com.belritec.android.viewmodel.studyplan;

import com.belritec.android.repository.studyplan.StudyPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyPlanViewModelImpl_Factory implements Factory {
  private final Provider studyPlanRepoProvider;

  public StudyPlanViewModelImpl_Factory(Provider studyPlanRepoProvider) {
    this.studyPlanRepoProvider = studyPlanRepoProvider;
  }

  public static StudyPlanViewModelImpl_Factory create(
      Provider studyPlanRepoProvider) {
    return new StudyPlanViewModelImpl_Factory(studyPlanRepoProvider);
  }

  /**
   * Static, so the view model can also be built straight from a repository without any provider.
   */
  public static StudyPlanViewModelImpl newInstance(StudyPlanRepository studyPlanRepo) {
    return new StudyPlanViewModelImpl(studyPlanRepo);
  }

  @Override
  public StudyPlanViewModelImpl get() {
    return newInstance((StudyPlanRepository) studyPlanRepoProvider.get());
  }
}
