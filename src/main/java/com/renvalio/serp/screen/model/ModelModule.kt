/*
 * Binds each Model contract to a concrete class from the cuisine filter, other filter, restaurants
 * list and screen model packages. Injecting Model.X therefore yields the class named in the
 * matching parameter. @Binds methods have no body and add no factory, so the module is abstract.
 * Each implementation must be constructible by Dagger on its own, for example through an @Inject
 * constructor, or the component fails to compile.
 */
package com.renvalio.serp.screen.model

import com.renvalio.serp.cuisinesfilters.model.CuisineFiltersStateManager
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor
import com.renvalio.serp.cuisinesfilters.ui.experimenthandler.PersonalisedTopCuisinesExperimentHandler
import com.renvalio.serp.otherfilters.ui.experimenthandler.RefineWidgetExperimentHandler
import com.renvalio.serp.restaurantslist.model.filter.RestaurantsFilter
import com.renvalio.serp.restaurantslist.model.sorter.RestaurantsSorter
import com.renvalio.serp.restaurantslist.ui.ColorParser
import com.renvalio.serp.screen.model.logger.ErrorLogger
import com.renvalio.serp.screen.model.mapper.domain.DomainToDisplayMapper
import com.renvalio.serp.screen.model.repository.RestaurantsRepository
import dagger.Binds
import dagger.Module
import kotlinx.coroutines.FlowPreview

@FlowPreview
@Module
abstract class ModelModule {

    /**
     * The imported RestaurantsRepository shares its simple name with Model.RestaurantsRepository.
     * The import picks the repository package class, and the Model prefix marks the interface.
     */
    @Binds
    abstract fun bindRestaurantRepository(repository: RestaurantsRepository): Model.RestaurantsRepository

    @Binds
    abstract fun bindRestaurantFilter(filter: RestaurantsFilter): Model.RestaurantsFilter

    @Binds
    abstract fun bindRestaurantSorter(sorter: RestaurantsSorter): Model.RestaurantsSorter

    @Binds
    abstract fun bindCuisineFiltersStateManager(manager: CuisineFiltersStateManager): Model.CuisineFiltersStateManager

    @Binds
    abstract fun bindDisplayCuisineTypeExtractor(extractor: DisplayCuisineTypeExtractor): Model.DisplayCuisineTypeExtractor

    @Binds
    abstract fun bindRefineWidgetExperimentHandler(experimentHandler: RefineWidgetExperimentHandler): Model.RefineWidgetExperimentHandler

    @Binds
    abstract fun bindPersonalisedTopCuisinesExperimentHandler(experimentHandler: PersonalisedTopCuisinesExperimentHandler): Model.PersonalisedTopCuisinesExperimentHandler

    @Binds
    abstract fun bindDomainToDisplayMapper(mapper: DomainToDisplayMapper): Model.DomainToDisplayMapper

    /**
     * Dagger ignores binding method names and reads only the parameter and return types. The
     * exception wording in this name therefore has no effect on what gets bound.
     */
    @Binds
    abstract fun bindExceptionLogger(exceptionLogger: ErrorLogger): Model.ErrorLogger

    @Binds
    abstract fun bindColorParser(colorParser: ColorParser): Model.ColorParser
}
