/*
 * Exposes the login repository's account-creation call as a use case. Callers build Params with
 * create. buildUseCaseObservableCanEmitNull forwards email, password, invitation key, randcode and
 * token, in that order, to createAccount and returns its observable of a wrapped login entity. The
 * thread executor and post-execution thread go to the UseCase superclass.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.LoginInRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CreateAccountUseCase extends UseCase<LoginInEntity, CreateAccountUseCase.Params> {

    /**
     * Supplies the account-creation observable and is set once by the injected constructor.
     */
    private final LoginInRepository repository;

    @Inject
    CreateAccountUseCase(LoginInRepository repository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link CreateAccountUseCase}.
     *
     * @param params
     */
    @Override
    Observable<LoginInEntity> buildUseCaseObservable(Params params) {
        return null;
    }

    @Override
    Observable<BaseResponse<LoginInEntity>> buildUseCaseObservableCanEmitNull(Params params) {
        // params is not checked here, so a null params throws NullPointerException as soon as its
        // fields are read.
        return repository.createAccount(params.email, params.password, params.invitationKey, params.randcode, params.token);
    }

    /**
     * Fields are private and set only by the private constructor, reached through create, and only
     * the enclosing use case reads them.
     */
    public static class Params {
        private String email;
        private String password;
        private String invitationKey;
        private String randcode;
        private String token;

        private Params(String email, String password, String invitationKey, String randcode, String token) {
            this.email = email;
            this.password = password;
            this.invitationKey = invitationKey;
            this.randcode = randcode;
            this.token = token;

        }

        /**
         * Values pass through unchanged; none is checked for null or emptiness.
         */
        public static Params create(String email, String
                password, String invitationKey, String randcode, String token) {
            return new Params(email, password, invitationKey, randcode, token);
        }

    }

}
