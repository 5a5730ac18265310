package valvoria.accounts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import valvoria.AccountDTOs;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

/**
 * Groups the DTOs that carry data about accounts, their factories
 * and the departments in those factories.
 */
@SuppressWarnings("ClassCanBeRecord")
public interface AccountsDTOs {

    /**
     * DTO class to contain information about a factory and all of the departments
     * that are available in that factory.
     */
    @Jacksonized
    @Value
    @Builder
    @JsonInclude(NON_NULL)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class FactoryAndDepartmentsDTO {
        /**
         * Read and written as "factory_id"; a null or missing value makes build(), and so
         * deserialization, throw NullPointerException.
         */
        @NonNull AccountDTOs.FactoryId factoryId;
        /**
         * Null is rejected, but an empty list passes and means a factory with no departments.
         */
        @NonNull List<String> departments;
    }

    /**
     * DTO class used to organize information about all of the factories and their
     * departments in a particular account.
     */
    @Jacksonized
    @Value
    @Builder
    @JsonInclude(NON_NULL)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class AvailableFactoryAndDepartmentsDTO {
        /**
         * Keyed "factories_info"; an account without factories must send an empty list.
         */
        @NonNull List<FactoryAndDepartmentsDTO> factoriesInfo;
    }


    /**
     * Has no fields; since unknown properties are ignored, any JSON object reads into it.
     */
    @Value
    @Builder
    @Jacksonized
    @JsonInclude(NON_NULL)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class AccountDTO {
    }
}
